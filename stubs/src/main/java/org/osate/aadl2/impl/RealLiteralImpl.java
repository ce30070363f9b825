/*
 * Stand-in for OSATE's RealLiteralImpl; not OSATE.
 */
package org.osate.aadl2.impl;

import org.osate.aadl2.PropertyExpression;

public class RealLiteralImpl extends ElementImpl implements PropertyExpression {

	/**
	 * No unit kept, unlike OSATE's NumberValue.
	 */
	private final double value;

	public RealLiteralImpl(double value) {
		this.value = value;
	}

	public double getValue() {
		return value;
	}
}
