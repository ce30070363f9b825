/*
 * Stand-in for AGREE's PreExprImpl; not AGREE.
 */
package com.rockwellcollins.atc.agree.agree.impl;

import com.rockwellcollins.atc.agree.agree.Expr;
import com.rockwellcollins.atc.agree.agree.PreExpr;

import org.osate.aadl2.impl.ElementImpl;

public class PreExprImpl extends ElementImpl implements PreExpr {

	private final Expr expr;

	public PreExprImpl(Expr expr) {
		this.expr = own(expr);
	}

	@Override
	public Expr getExpr() {
		return expr;
	}
}
