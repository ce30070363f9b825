/*
 * Stand-in for VERDICT's Statement; not VERDICT. It holds only what aadl2iml calls.
 */
package com.ge.research.osate.verdict.dsl.verdict;

import org.osate.aadl2.Element;

public interface Statement extends Element {
}
