/*
 * Stand-in for VERDICT's VerdictLibrary; not VERDICT. It holds only what aadl2iml calls.
 */
package com.ge.research.osate.verdict.dsl.verdict;

import org.osate.aadl2.AnnexLibrary;

public interface VerdictLibrary extends AnnexLibrary {
}
