/*
 * Stand-in for AGREE's NodeEq; not AGREE. It holds only what aadl2iml calls.
 */
package com.rockwellcollins.atc.agree.agree;

import org.eclipse.emf.common.util.EList;

public interface NodeEq extends NodeStmt {
	EList<Arg> getLhs();
	Expr getExpr();
}
