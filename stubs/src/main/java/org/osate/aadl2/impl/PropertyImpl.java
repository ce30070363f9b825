/*
 * Stand-in for OSATE's PropertyImpl; not OSATE.
 */
package org.osate.aadl2.impl;

import org.osate.aadl2.Property;
import org.osate.aadl2.Type;

public class PropertyImpl extends NamedElementImpl implements Property {

	private Type type;

	public void setType(Type type) {
		this.type = own(type);
	}

	@Override
	public Type getType() {
		return type;
	}
}
