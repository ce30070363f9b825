/*
 * Stand-in for AGREE's NodeEqImpl; not AGREE.
 */
package com.rockwellcollins.atc.agree.agree.impl;

import com.rockwellcollins.atc.agree.AgreeScope;
import com.rockwellcollins.atc.agree.agree.Arg;
import com.rockwellcollins.atc.agree.agree.Expr;
import com.rockwellcollins.atc.agree.agree.NodeEq;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.osate.aadl2.NamedElement;
import org.osate.aadl2.impl.ElementImpl;

public class NodeEqImpl extends ElementImpl implements NodeEq {

	public final List<String> lhsNames = new ArrayList<>();

	private Expr expr;

	public void setExpr(Expr expr) {
		this.expr = own(expr);
	}

	/**
	 * The node's variables named on the left.
	 */
	@Override
	public EList<Arg> getLhs() {
		// A fresh list per call, holding only names that resolve to an Arg, unlike AGREE's live
		// list.
		EList<Arg> lhs = new BasicEList<>();
		for (String name : lhsNames) {
			NamedElement variable = AgreeScope.resolve(this, name);
			if (variable instanceof Arg) {
				lhs.add((Arg) variable);
			}
		}
		return lhs;
	}

	@Override
	public Expr getExpr() {
		return expr;
	}
}
