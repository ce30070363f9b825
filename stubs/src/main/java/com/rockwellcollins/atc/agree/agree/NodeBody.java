/*
 * Part of the stand-in for AGREE, not AGREE: NodeBody. It holds only what aadl2iml calls.
 */
package com.rockwellcollins.atc.agree.agree;

import org.eclipse.emf.common.util.EList;
import org.osate.aadl2.Element;

public interface NodeBody extends Element {
	EList<NodeStmt> getStmts();
}
