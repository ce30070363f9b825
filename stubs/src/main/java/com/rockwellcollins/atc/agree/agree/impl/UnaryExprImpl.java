/*
 * Stand-in for AGREE's UnaryExprImpl; not AGREE.
 */
package com.rockwellcollins.atc.agree.agree.impl;

import com.rockwellcollins.atc.agree.agree.Expr;
import com.rockwellcollins.atc.agree.agree.UnaryExpr;

import org.osate.aadl2.impl.ElementImpl;

public class UnaryExprImpl extends ElementImpl implements UnaryExpr {

	private final String op;

	private final Expr expr;

	public UnaryExprImpl(String op, Expr expr) {
		this.op = op;
		this.expr = own(expr);
	}

	@Override
	public String getOp() {
		return op;
	}

	@Override
	public Expr getExpr() {
		return expr;
	}
}
