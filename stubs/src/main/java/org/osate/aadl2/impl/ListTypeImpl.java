/*
 * Stand-in for OSATE's ListTypeImpl; not OSATE.
 */
package org.osate.aadl2.impl;

public class ListTypeImpl extends PropertyTypeImpl {

	private final PropertyTypeImpl elementType;

	public ListTypeImpl(PropertyTypeImpl elementType) {
		super("list");
		this.elementType = own(elementType);
	}

	public PropertyTypeImpl getElementType() {
		return elementType;
	}
}
