/*
 * Stand-in for AGREE's NodeDefImpl; not AGREE.
 */
package com.rockwellcollins.atc.agree.agree.impl;

import com.rockwellcollins.atc.agree.agree.Arg;
import com.rockwellcollins.atc.agree.agree.NodeBody;
import com.rockwellcollins.atc.agree.agree.SpecStatement;

import org.eclipse.emf.common.util.EList;
import org.osate.aadl2.impl.NamedElementImpl;

public class NodeDefImpl extends NamedElementImpl implements SpecStatement {

	private final EList<Arg> args = owned();

	private final EList<Arg> rets = owned();

	/**
	 * The body is never null here, unlike AGREE, where an unset body reads as null.
	 */
	private final NodeBody nodeBody = own(new NodeBodyImpl());

	public EList<Arg> getArgs() {
		return args;
	}

	public EList<Arg> getRets() {
		return rets;
	}

	public NodeBody getNodeBody() {
		return nodeBody;
	}
}
