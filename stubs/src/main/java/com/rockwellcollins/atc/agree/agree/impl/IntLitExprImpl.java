/*
 * Stand-in for AGREE's IntLitExprImpl; not AGREE.
 */
package com.rockwellcollins.atc.agree.agree.impl;

import com.rockwellcollins.atc.agree.agree.IntLitExpr;

import org.osate.aadl2.impl.ElementImpl;

public class IntLitExprImpl extends ElementImpl implements IntLitExpr {

	private final String val;

	/**
	 * AGREE's class takes no constructor arguments.
	 */
	public IntLitExprImpl(String val) {
		this.val = val;
	}

	@Override
	public String getVal() {
		return val;
	}
}
