/*
 * Stand-in for AGREE's SelectionExprImpl; not AGREE.
 */
package com.rockwellcollins.atc.agree.agree.impl;

import com.rockwellcollins.atc.agree.AgreeScope;
import com.rockwellcollins.atc.agree.agree.Expr;
import com.rockwellcollins.atc.agree.agree.SelectionExpr;

import org.osate.aadl2.NamedElement;
import org.osate.aadl2.impl.ElementImpl;

public class SelectionExprImpl extends ElementImpl implements SelectionExpr {

	private final Expr target;

	private final String fieldName;

	public SelectionExprImpl(Expr target, String fieldName) {
		this.target = own(target);
		this.fieldName = fieldName;
	}

	@Override
	public Expr getTarget() {
		return target;
	}

	@Override
	public NamedElement getField() {
		// Found by name on each call, where AGREE stores the linked field.
		return AgreeScope.field(target, fieldName);
	}
}
