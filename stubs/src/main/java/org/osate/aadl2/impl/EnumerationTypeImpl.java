/*
 * Stand-in for OSATE's EnumerationTypeImpl; not OSATE.
 */
package org.osate.aadl2.impl;

import org.eclipse.emf.common.util.EList;

public class EnumerationTypeImpl extends PropertyTypeImpl {

	private final EList<EnumerationLiteralImpl> literals = owned();

	public EnumerationTypeImpl() {
		super("enumeration");
	}

	public EList<EnumerationLiteralImpl> getOwnedLiterals() {
		return literals;
	}
}
