/*
 * Stand-in for AGREE's AssumeStatementImpl; not AGREE.
 */
package com.rockwellcollins.atc.agree.agree.impl;

import com.rockwellcollins.atc.agree.agree.AssumeStatement;

public class AssumeStatementImpl extends NamedSpecStatementImpl implements AssumeStatement {
}
