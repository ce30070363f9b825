/*
 * Stand-in for VERDICT's EventImpl; not VERDICT.
 */
package com.ge.research.osate.verdict.dsl.verdict.impl;

import com.ge.research.osate.verdict.dsl.verdict.Statement;

import org.osate.aadl2.impl.ElementImpl;

public class EventImpl extends ElementImpl implements Statement {
}
