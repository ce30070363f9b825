/*
 * Stand-in for VERDICT's SafetyRelImpl; not VERDICT.
 */
package com.ge.research.osate.verdict.dsl.verdict.impl;

import com.ge.research.osate.verdict.dsl.verdict.Statement;

import org.osate.aadl2.impl.ElementImpl;

public class SafetyRelImpl extends ElementImpl implements Statement {
}
