/*
 * Stand-in for AGREE's AgreeContractSubclause; not AGREE. It holds only what aadl2iml calls.
 */
package com.rockwellcollins.atc.agree.agree;

import org.osate.aadl2.AnnexSubclause;

public interface AgreeContractSubclause extends AnnexSubclause {
	Contract getContract();
}
