/*
 * Stand-in for AGREE's IfThenElseExprImpl; not AGREE.
 */
package com.rockwellcollins.atc.agree.agree.impl;

import com.rockwellcollins.atc.agree.agree.Expr;
import com.rockwellcollins.atc.agree.agree.IfThenElseExpr;

import org.osate.aadl2.impl.ElementImpl;

public class IfThenElseExprImpl extends ElementImpl implements IfThenElseExpr {

	private final Expr a;

	private final Expr b;

	private final Expr c;

	/**
	 * AGREE's EMF class has only a no-argument constructor and setters.
	 */
	public IfThenElseExprImpl(Expr a, Expr b, Expr c) {
		this.a = own(a);
		this.b = own(b);
		this.c = own(c);
	}

	@Override
	public Expr getA() {
		return a;
	}

	@Override
	public Expr getB() {
		return b;
	}

	@Override
	public Expr getC() {
		return c;
	}
}
