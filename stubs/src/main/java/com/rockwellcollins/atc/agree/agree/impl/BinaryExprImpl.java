/*
 * Stand-in for AGREE's BinaryExprImpl; not AGREE.
 */
package com.rockwellcollins.atc.agree.agree.impl;

import com.rockwellcollins.atc.agree.agree.BinaryExpr;
import com.rockwellcollins.atc.agree.agree.Expr;

import org.osate.aadl2.impl.ElementImpl;

public class BinaryExprImpl extends ElementImpl implements BinaryExpr {

	private final Expr left;

	private final String op;

	private final Expr right;

	/**
	 * AGREE's EMF class has only a no-argument constructor and setters.
	 */
	public BinaryExprImpl(Expr left, String op, Expr right) {
		this.left = own(left);
		this.op = op;
		this.right = own(right);
	}

	@Override
	public Expr getLeft() {
		return left;
	}

	@Override
	public String getOp() {
		return op;
	}

	@Override
	public Expr getRight() {
		return right;
	}
}
