/*
 * Stand-in for AGREE's CallExprImpl; not AGREE.
 */
package com.rockwellcollins.atc.agree.agree.impl;

import com.rockwellcollins.atc.agree.agree.CallExpr;
import com.rockwellcollins.atc.agree.agree.DoubleDotRef;
import com.rockwellcollins.atc.agree.agree.Expr;

import org.eclipse.emf.common.util.EList;
import org.osate.aadl2.impl.ElementImpl;

public class CallExprImpl extends ElementImpl implements CallExpr {

	private final DoubleDotRef ref;

	private final EList<Expr> args = owned();

	/**
	 * AGREE's EMF class takes no constructor arguments.
	 */
	public CallExprImpl(DoubleDotRef ref) {
		this.ref = own(ref);
	}

	@Override
	public DoubleDotRef getRef() {
		return ref;
	}

	@Override
	public EList<Expr> getArgs() {
		return args;
	}
}
