/*
 * Stand-in for AGREE's FnDef; not AGREE. It holds only what aadl2iml calls.
 */
package com.rockwellcollins.atc.agree.agree;

import org.eclipse.emf.common.util.EList;
import org.osate.aadl2.NamedElement;

public interface FnDef extends SpecStatement, NamedElement {
	EList<Arg> getArgs();
	Type getType();
	Expr getExpr();
}
