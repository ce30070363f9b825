/*
 * Stand-in for AGREE's BoolLitExprImpl; not AGREE.
 */
package com.rockwellcollins.atc.agree.agree.impl;

import com.rockwellcollins.atc.agree.agree.BoolLitExpr;

import org.osate.aadl2.BooleanLiteral;
import org.osate.aadl2.impl.ElementImpl;

public class BoolLitExprImpl extends ElementImpl implements BoolLitExpr {

	private final BooleanLiteral val;

	/**
	 * AGREE's EMF class takes no constructor arguments.
	 */
	public BoolLitExprImpl(BooleanLiteral val) {
		this.val = own(val);
	}

	@Override
	public BooleanLiteral getVal() {
		return val;
	}
}
