/*
 * Stand-in for AGREE's CallExpr; not AGREE. It holds only what aadl2iml calls.
 */
package com.rockwellcollins.atc.agree.agree;

import org.eclipse.emf.common.util.EList;

public interface CallExpr extends Expr {
	DoubleDotRef getRef();
	EList<Expr> getArgs();
}
