/*
 * Stand-in for VERDICT's CyberRelImpl; not VERDICT.
 */
package com.ge.research.osate.verdict.dsl.verdict.impl;

import com.ge.research.osate.verdict.dsl.verdict.Statement;

import org.osate.aadl2.impl.ElementImpl;

public class CyberRelImpl extends ElementImpl implements Statement {
}
