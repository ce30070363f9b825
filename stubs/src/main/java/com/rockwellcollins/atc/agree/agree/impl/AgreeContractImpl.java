/*
 * Stand-in for AGREE's AgreeContractImpl; not AGREE.
 */
package com.rockwellcollins.atc.agree.agree.impl;

import com.rockwellcollins.atc.agree.agree.AgreeContract;
import com.rockwellcollins.atc.agree.agree.SpecStatement;

import org.eclipse.emf.common.util.EList;
import org.osate.aadl2.impl.ElementImpl;

public class AgreeContractImpl extends ElementImpl implements AgreeContract {

	private final EList<SpecStatement> specs = owned();

	@Override
	public EList<SpecStatement> getSpecs() {
		return specs;
	}
}
