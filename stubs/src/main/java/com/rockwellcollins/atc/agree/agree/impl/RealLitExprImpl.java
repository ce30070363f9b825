/*
 * Stand-in for AGREE's RealLitExprImpl; not AGREE.
 */
package com.rockwellcollins.atc.agree.agree.impl;

import com.rockwellcollins.atc.agree.agree.RealLitExpr;

import org.osate.aadl2.impl.ElementImpl;

public class RealLitExprImpl extends ElementImpl implements RealLitExpr {

	private final String val;

	public RealLitExprImpl(String val) {
		this.val = val;
	}

	@Override
	public String getVal() {
		return val;
	}
}
