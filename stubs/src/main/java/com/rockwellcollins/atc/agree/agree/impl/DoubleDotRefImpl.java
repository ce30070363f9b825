/*
 * Stand-in for AGREE's DoubleDotRefImpl; not AGREE.
 */
package com.rockwellcollins.atc.agree.agree.impl;

import com.rockwellcollins.atc.agree.AgreeScope;
import com.rockwellcollins.atc.agree.agree.DoubleDotRef;

import org.osate.aadl2.NamedElement;
import org.osate.aadl2.impl.ElementImpl;

public class DoubleDotRefImpl extends ElementImpl implements DoubleDotRef {

	private final String name;

	public DoubleDotRefImpl(String name) {
		this.name = name;
	}

	/**
	 * Looked up each call; AGREE stores the reference.
	 */
	@Override
	public NamedElement getElm() {
		return AgreeScope.resolve(this, name);
	}
}
