/*
 * Stand-in for OSATE's IntegerLiteralImpl; not OSATE.
 */
package org.osate.aadl2.impl;

import org.osate.aadl2.PropertyExpression;

public class IntegerLiteralImpl extends ElementImpl implements PropertyExpression {

	/**
	 * No unit kept, unlike OSATE's NumberValue.
	 */
	private final long value;

	public IntegerLiteralImpl(long value) {
		this.value = value;
	}

	public long getValue() {
		return value;
	}
}
