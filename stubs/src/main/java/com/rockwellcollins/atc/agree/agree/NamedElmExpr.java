/*
 * Stand-in for AGREE's NamedElmExpr; not AGREE. It holds only what aadl2iml calls.
 */
package com.rockwellcollins.atc.agree.agree;

import org.osate.aadl2.NamedElement;

public interface NamedElmExpr extends Expr {
	NamedElement getElm();
	NamedElement getElementRoot();
}
