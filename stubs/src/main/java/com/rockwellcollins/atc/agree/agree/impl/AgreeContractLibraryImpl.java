/*
 * Stand-in for AGREE's AgreeContractLibraryImpl; not AGREE.
 */
package com.rockwellcollins.atc.agree.agree.impl;

import com.rockwellcollins.atc.agree.agree.AgreeContractLibrary;
import com.rockwellcollins.atc.agree.agree.Contract;

import org.osate.aadl2.impl.NamedElementImpl;

public class AgreeContractLibraryImpl extends NamedElementImpl implements AgreeContractLibrary {

	private final Contract contract;

	/**
	 * AGREE's EMF class takes no constructor arguments.
	 */
	public AgreeContractLibraryImpl(String name, Contract contract) {
		this.name = name;
		this.contract = own(contract);
	}

	@Override
	public Contract getContract() {
		return contract;
	}
}
