/*
 * Stand-in for AGREE's EqStatement; not AGREE. It holds only what aadl2iml calls.
 */
package com.rockwellcollins.atc.agree.agree;

import org.eclipse.emf.common.util.EList;

public interface EqStatement extends SpecStatement {
	EList<Arg> getLhs();
	Expr getExpr();
}
