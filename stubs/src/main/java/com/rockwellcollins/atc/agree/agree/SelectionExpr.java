/*
 * Stand-in for AGREE's SelectionExpr; not AGREE. It holds only what aadl2iml calls.
 */
package com.rockwellcollins.atc.agree.agree;

import org.osate.aadl2.NamedElement;

public interface SelectionExpr extends Expr {
	Expr getTarget();
	NamedElement getField();
}
