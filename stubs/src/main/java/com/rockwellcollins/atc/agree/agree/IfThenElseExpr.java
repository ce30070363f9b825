/*
 * Stand-in for AGREE's IfThenElseExpr; not AGREE. It holds only what aadl2iml calls.
 */
package com.rockwellcollins.atc.agree.agree;

public interface IfThenElseExpr extends Expr {
	Expr getA();
	Expr getB();
	Expr getC();
}
