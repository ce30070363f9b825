/*
 * Stand-in for AGREE's FnDefImpl; not AGREE.
 */
package com.rockwellcollins.atc.agree.agree.impl;

import com.rockwellcollins.atc.agree.agree.Arg;
import com.rockwellcollins.atc.agree.agree.Expr;
import com.rockwellcollins.atc.agree.agree.FnDef;
import com.rockwellcollins.atc.agree.agree.Type;

import org.eclipse.emf.common.util.EList;
import org.osate.aadl2.impl.NamedElementImpl;

public class FnDefImpl extends NamedElementImpl implements FnDef {

	private final EList<Arg> args = owned();

	private Type type;

	private Expr expr;

	/**
	 * AGREE's EMF class sets type and expr with separate setType and setExpr.
	 */
	public void set(Type type, Expr expr) {
		this.type = own(type);
		this.expr = own(expr);
	}

	@Override
	public EList<Arg> getArgs() {
		return args;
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
