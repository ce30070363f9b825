/*
 * Part of the stand-in for AGREE, not AGREE: NamedSpecStatementImpl. Base of assume, guarantee, assert and
 * lemma.
 */
package com.rockwellcollins.atc.agree.agree.impl;

import com.rockwellcollins.atc.agree.agree.Expr;
import com.rockwellcollins.atc.agree.agree.NamedSpecStatement;

import org.osate.aadl2.impl.NamedElementImpl;

public abstract class NamedSpecStatementImpl extends NamedElementImpl implements NamedSpecStatement {

	public String str;

	private Expr expr;

	public void setExpr(Expr expr) {
		this.expr = own(expr);
	}

	@Override
	public String getStr() {
		return str;
	}

	@Override
	public Expr getExpr() {
		return expr;
	}
}
