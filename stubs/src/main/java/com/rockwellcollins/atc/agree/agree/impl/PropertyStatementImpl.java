/*
 * Stand-in for AGREE's PropertyStatementImpl; not AGREE.
 */
package com.rockwellcollins.atc.agree.agree.impl;

import com.rockwellcollins.atc.agree.agree.Expr;
import com.rockwellcollins.atc.agree.agree.PropertyStatement;

import org.osate.aadl2.impl.NamedElementImpl;

public class PropertyStatementImpl extends NamedElementImpl implements PropertyStatement {

	private Expr expr;

	public void setExpr(Expr expr) {
		this.expr = own(expr);
	}

	@Override
	public Expr getExpr() {
		return expr;
	}
}
