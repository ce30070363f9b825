/*
 * Stand-in for AGREE's EqStatementImpl; not AGREE.
 */
package com.rockwellcollins.atc.agree.agree.impl;

import com.rockwellcollins.atc.agree.agree.Arg;
import com.rockwellcollins.atc.agree.agree.EqStatement;
import com.rockwellcollins.atc.agree.agree.Expr;

import org.eclipse.emf.common.util.EList;
import org.osate.aadl2.impl.ElementImpl;

public class EqStatementImpl extends ElementImpl implements EqStatement {

	private final EList<Arg> lhs = owned();

	private Expr expr;

	public void setExpr(Expr expr) {
		this.expr = own(expr);
	}

	@Override
	public EList<Arg> getLhs() {
		return lhs;
	}

	@Override
	public Expr getExpr() {
		return expr;
	}
}
