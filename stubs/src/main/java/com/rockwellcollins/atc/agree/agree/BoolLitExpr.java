/*
 * Stand-in for AGREE's BoolLitExpr; not AGREE. It holds only what aadl2iml calls.
 */
package com.rockwellcollins.atc.agree.agree;

import org.osate.aadl2.BooleanLiteral;

public interface BoolLitExpr extends Expr {
	BooleanLiteral getVal();
}
