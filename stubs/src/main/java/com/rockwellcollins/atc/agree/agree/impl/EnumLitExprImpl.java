/*
 * Stand-in for AGREE's EnumLitExprImpl; not AGREE.
 */
package com.rockwellcollins.atc.agree.agree.impl;

import com.rockwellcollins.atc.agree.agree.DoubleDotRef;
import com.rockwellcollins.atc.agree.agree.EnumLitExpr;

import org.osate.aadl2.impl.ElementImpl;

public class EnumLitExprImpl extends ElementImpl implements EnumLitExpr {

	private final DoubleDotRef enumType;

	private final String value;

	/**
	 * AGREE's EMF class has only a no-argument constructor and setters.
	 */
	public EnumLitExprImpl(DoubleDotRef enumType, String value) {
		this.enumType = own(enumType);
		this.value = value;
	}

	@Override
	public DoubleDotRef getEnumType() {
		return enumType;
	}

	@Override
	public String getValue() {
		return value;
	}
}
