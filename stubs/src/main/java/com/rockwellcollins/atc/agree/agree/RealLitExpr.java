/*
 * Stand-in for AGREE's RealLitExpr; not AGREE. It holds only what aadl2iml calls.
 */
package com.rockwellcollins.atc.agree.agree;

public interface RealLitExpr extends Expr {
	String getVal();
}
