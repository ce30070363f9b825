/*
 * Part of the stand-in for AGREE, not AGREE: NamedSpecStatement. It holds only what aadl2iml calls.
 */
package com.rockwellcollins.atc.agree.agree;

import org.osate.aadl2.NamedElement;

public interface NamedSpecStatement extends SpecStatement, NamedElement {
	String getStr();
	Expr getExpr();
}
