/*
 * Stand-in for AGREE's PreExpr; not AGREE. It holds only what aadl2iml calls.
 */
package com.rockwellcollins.atc.agree.agree;

public interface PreExpr extends Expr {
	Expr getExpr();
}
