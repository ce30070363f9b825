/*
 * Stand-in for AGREE's AgreeContractSubclauseImpl; not AGREE.
 */
package com.rockwellcollins.atc.agree.agree.impl;

import com.rockwellcollins.atc.agree.agree.AgreeContractSubclause;
import com.rockwellcollins.atc.agree.agree.Contract;

import org.osate.aadl2.impl.NamedElementImpl;

public class AgreeContractSubclauseImpl extends NamedElementImpl implements AgreeContractSubclause {

	private final Contract contract;

	/**
	 * AGREE's EMF class takes no constructor arguments.
	 */
	public AgreeContractSubclauseImpl(String name, Contract contract) {
		this.name = name;
		this.contract = own(contract);
	}

	@Override
	public Contract getContract() {
		return contract;
	}
}
