/*
 * Stand-in for AGREE's UnaryExpr; not AGREE. It holds only what aadl2iml calls.
 */
package com.rockwellcollins.atc.agree.agree;

public interface UnaryExpr extends Expr {
	String getOp();
	Expr getExpr();
}
