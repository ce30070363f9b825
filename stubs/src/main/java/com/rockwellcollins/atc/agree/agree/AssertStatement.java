/*
 * Stand-in for AGREE's AssertStatement; not AGREE. It holds only what aadl2iml calls.
 */
package com.rockwellcollins.atc.agree.agree;

public interface AssertStatement extends NamedSpecStatement {
}
