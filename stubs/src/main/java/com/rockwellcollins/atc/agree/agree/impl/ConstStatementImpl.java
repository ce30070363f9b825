/*
 * Stand-in for AGREE's ConstStatementImpl; not AGREE.
 */
package com.rockwellcollins.atc.agree.agree.impl;

import com.rockwellcollins.atc.agree.agree.ConstStatement;
import com.rockwellcollins.atc.agree.agree.Expr;
import com.rockwellcollins.atc.agree.agree.Type;

import org.osate.aadl2.impl.NamedElementImpl;

public class ConstStatementImpl extends NamedElementImpl implements ConstStatement {

	private Type type;

	private Expr expr;

	/**
	 * AGREE's EMF class has separate setType and setExpr instead.
	 */
	public void set(Type type, Expr expr) {
		this.type = own(type);
		this.expr = own(expr);
	}

	@Override
	public Type getType() {
		return type;
	}

	@Override
	public Expr getExpr() {
		return expr;
	}
}
