/*
 * Stand-in for OSATE's ModalPropertyValueImpl; not OSATE.
 */
package org.osate.aadl2.impl;

import org.osate.aadl2.ModalPropertyValue;
import org.osate.aadl2.PropertyExpression;

public class ModalPropertyValueImpl extends ElementImpl implements ModalPropertyValue {

	private final PropertyExpression value;

	public ModalPropertyValueImpl(PropertyExpression value) {
		this.value = own(value);
	}

	@Override
	public PropertyExpression getOwnedValue() {
		return value;
	}
}
