/*
 * Stand-in for AGREE's AssignStatement; not AGREE. It holds only what aadl2iml calls.
 */
package com.rockwellcollins.atc.agree.agree;

import org.osate.aadl2.NamedElement;

public interface AssignStatement extends SpecStatement {
	NamedElement getId();
	Expr getExpr();
}
