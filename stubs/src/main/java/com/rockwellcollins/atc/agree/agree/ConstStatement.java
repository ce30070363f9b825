/*
 * Stand-in for AGREE's ConstStatement; not AGREE. It holds only what aadl2iml calls.
 */
package com.rockwellcollins.atc.agree.agree;

import org.osate.aadl2.NamedElement;

public interface ConstStatement extends SpecStatement, NamedElement {
	Type getType();
	Expr getExpr();
}
