/*
 * Stand-in for AGREE's AssumeStatement; not AGREE. It holds only what aadl2iml calls.
 */
package com.rockwellcollins.atc.agree.agree;

public interface AssumeStatement extends NamedSpecStatement {
}
