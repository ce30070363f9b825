/*
 * Stand-in for AGREE's GuaranteeStatementImpl; not AGREE.
 */
package com.rockwellcollins.atc.agree.agree.impl;

import com.rockwellcollins.atc.agree.agree.GuaranteeStatement;

public class GuaranteeStatementImpl extends NamedSpecStatementImpl implements GuaranteeStatement {
}
