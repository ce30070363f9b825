/*
 * Stand-in for OSATE's StringLiteralImpl; not OSATE.
 */
package org.osate.aadl2.impl;

import org.osate.aadl2.StringLiteral;

public class StringLiteralImpl extends ElementImpl implements StringLiteral {

	private final String value;

	public StringLiteralImpl(String value) {
		this.value = value;
	}

	@Override
	public String getValue() {
		return value;
	}
}
