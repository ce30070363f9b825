/*
 * Stand-in for AGREE's LemmaStatementImpl; not AGREE.
 */
package com.rockwellcollins.atc.agree.agree.impl;

import com.rockwellcollins.atc.agree.agree.LemmaStatement;

public class LemmaStatementImpl extends NamedSpecStatementImpl implements LemmaStatement {
}
