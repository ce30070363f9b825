/*
 * Stand-in for AGREE's AssertStatementImpl; not AGREE.
 */
package com.rockwellcollins.atc.agree.agree.impl;

import com.rockwellcollins.atc.agree.agree.AssertStatement;

public class AssertStatementImpl extends NamedSpecStatementImpl implements AssertStatement {
}
