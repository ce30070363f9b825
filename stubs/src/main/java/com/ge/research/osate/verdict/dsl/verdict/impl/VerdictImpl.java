/*
 * Stand-in for VERDICT's VerdictImpl; not VERDICT.
 */
package com.ge.research.osate.verdict.dsl.verdict.impl;

import com.ge.research.osate.verdict.dsl.verdict.Statement;
import com.ge.research.osate.verdict.dsl.verdict.Verdict;

import org.eclipse.emf.common.util.EList;
import org.osate.aadl2.impl.ElementImpl;

public class VerdictImpl extends ElementImpl implements Verdict {

	private final EList<Statement> elements = owned();

	@Override
	public EList<Statement> getElements() {
		return elements;
	}
}
