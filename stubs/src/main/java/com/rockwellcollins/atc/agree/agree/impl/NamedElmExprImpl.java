/*
 * Stand-in for AGREE's NamedElmExprImpl; not AGREE.
 */
package com.rockwellcollins.atc.agree.agree.impl;

import com.rockwellcollins.atc.agree.AgreeScope;
import com.rockwellcollins.atc.agree.agree.NamedElmExpr;

import org.osate.aadl2.NamedElement;
import org.osate.aadl2.impl.ElementImpl;

public class NamedElmExprImpl extends ElementImpl implements NamedElmExpr {

	private final String name;

	public NamedElmExprImpl(String name) {
		this.name = name;
	}

	@Override
	public NamedElement getElm() {
		// The target is looked up by name anew on each call. In AGREE it is an EMF
		// cross-reference, which is kept once resolved.
		return AgreeScope.resolve(this, name);
	}

	/**
	 * A plain name is its own root.
	 */
	@Override
	public NamedElement getElementRoot() {
		return getElm();
	}
}
