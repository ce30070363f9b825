/*
 * Stand-in for AGREE's PrimTypeImpl; not AGREE.
 */
package com.rockwellcollins.atc.agree.agree.impl;

import com.rockwellcollins.atc.agree.agree.PrimType;

import org.osate.aadl2.impl.ElementImpl;

public class PrimTypeImpl extends ElementImpl implements PrimType {

	private final String name;

	public PrimTypeImpl(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * No bounds are parsed, so there is none.
	 */
	@Override
	public String getLowNeg() {
		return null;
	}
}
