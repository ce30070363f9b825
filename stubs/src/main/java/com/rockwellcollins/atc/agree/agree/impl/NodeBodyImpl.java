/*
 * Part of the stand-in for AGREE, not AGREE: NodeBodyImpl.
 */
package com.rockwellcollins.atc.agree.agree.impl;

import com.rockwellcollins.atc.agree.agree.NodeBody;
import com.rockwellcollins.atc.agree.agree.NodeStmt;

import org.eclipse.emf.common.util.EList;
import org.osate.aadl2.impl.ElementImpl;

public class NodeBodyImpl extends ElementImpl implements NodeBody {

	private final EList<NodeStmt> stmts = owned();

	@Override
	public EList<NodeStmt> getStmts() {
		return stmts;
	}
}
