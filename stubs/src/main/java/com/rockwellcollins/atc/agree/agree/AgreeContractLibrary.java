/*
 * Stand-in for AGREE's AgreeContractLibrary; not AGREE. It holds only what aadl2iml calls.
 */
package com.rockwellcollins.atc.agree.agree;

public interface AgreeContractLibrary extends AgreeLibrary {
	Contract getContract();
}
