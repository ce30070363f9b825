/*
 * Stand-in for AGREE's LemmaStatement; not AGREE. It holds only what aadl2iml calls.
 */
package com.rockwellcollins.atc.agree.agree;

public interface LemmaStatement extends NamedSpecStatement {
}
