/*
 * Stand-in for AGREE's PrimType; not AGREE. It holds only what aadl2iml calls.
 */
package com.rockwellcollins.atc.agree.agree;

public interface PrimType extends Type {
	String getName();
	String getLowNeg();
}
