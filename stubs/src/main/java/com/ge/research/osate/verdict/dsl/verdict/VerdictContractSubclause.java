/*
 * Stand-in for VERDICT's VerdictContractSubclause; not VERDICT. It holds only what aadl2iml calls.
 */
package com.ge.research.osate.verdict.dsl.verdict;

import org.osate.aadl2.AnnexSubclause;

public interface VerdictContractSubclause extends AnnexSubclause {
	Verdict getContract();
}
