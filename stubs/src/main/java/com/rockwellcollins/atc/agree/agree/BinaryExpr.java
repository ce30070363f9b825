/*
 * Stand-in for AGREE's BinaryExpr; not AGREE. It holds only what aadl2iml calls.
 */
package com.rockwellcollins.atc.agree.agree;

public interface BinaryExpr extends Expr {
	Expr getLeft();
	String getOp();
	Expr getRight();
}
