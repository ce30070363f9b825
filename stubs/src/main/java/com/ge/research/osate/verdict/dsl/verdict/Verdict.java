/*
 * Stand-in for VERDICT's Verdict; not VERDICT. It holds only what aadl2iml calls.
 */
package com.ge.research.osate.verdict.dsl.verdict;

import org.eclipse.emf.common.util.EList;
import org.osate.aadl2.Element;

public interface Verdict extends Element {
	EList<Statement> getElements();
}
