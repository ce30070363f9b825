/*
 * Stand-in for AGREE's AssignStatementImpl; not AGREE.
 */
package com.rockwellcollins.atc.agree.agree.impl;

import com.rockwellcollins.atc.agree.AgreeScope;
import com.rockwellcollins.atc.agree.agree.AssignStatement;
import com.rockwellcollins.atc.agree.agree.Expr;

import org.osate.aadl2.NamedElement;
import org.osate.aadl2.impl.ElementImpl;

public class AssignStatementImpl extends ElementImpl implements AssignStatement {

	public String idName;

	private Expr expr;

	public void setExpr(Expr expr) {
		this.expr = own(expr);
	}

	/**
	 * Resolved from idName each call; AGREE stores a reference.
	 */
	@Override
	public NamedElement getId() {
		return AgreeScope.resolve(this, idName);
	}

	@Override
	public Expr getExpr() {
		return expr;
	}
}
