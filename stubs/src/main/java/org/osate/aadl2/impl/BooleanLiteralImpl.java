/*
 * Stand-in for OSATE's BooleanLiteralImpl; not OSATE.
 */
package org.osate.aadl2.impl;

import org.osate.aadl2.BooleanLiteral;

public class BooleanLiteralImpl extends ElementImpl implements BooleanLiteral {

	private final boolean value;

	public BooleanLiteralImpl(boolean value) {
		this.value = value;
	}

	@Override
	public boolean isValue() {
		return value;
	}

	public boolean getValue() {
		return value;
	}
}
