/*
 * Stand-in for VERDICT's VerdictContractSubclauseImpl; not VERDICT.
 */
package com.ge.research.osate.verdict.dsl.verdict.impl;

import com.ge.research.osate.verdict.dsl.verdict.Verdict;
import com.ge.research.osate.verdict.dsl.verdict.VerdictContractSubclause;

import org.osate.aadl2.impl.NamedElementImpl;

public class VerdictContractSubclauseImpl extends NamedElementImpl implements VerdictContractSubclause {

	private final Verdict contract;

	public VerdictContractSubclauseImpl(String name, Verdict contract) {
		this.name = name;
		this.contract = own(contract);
	}

	@Override
	public Verdict getContract() {
		return contract;
	}
}
