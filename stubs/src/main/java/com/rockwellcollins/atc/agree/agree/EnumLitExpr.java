/*
 * Stand-in for AGREE's EnumLitExpr; not AGREE. It holds only what aadl2iml calls.
 */
package com.rockwellcollins.atc.agree.agree;

public interface EnumLitExpr extends Expr {
	DoubleDotRef getEnumType();
	String getValue();
}
