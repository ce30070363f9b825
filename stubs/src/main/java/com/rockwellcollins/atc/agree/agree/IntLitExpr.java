/*
 * Stand-in for AGREE's IntLitExpr; not AGREE. It holds only what aadl2iml calls.
 */
package com.rockwellcollins.atc.agree.agree;

public interface IntLitExpr extends Expr {
	String getVal();
}
