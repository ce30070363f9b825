/*
 * Stand-in for OSATE's NamedValueImpl; not OSATE.
 */
package org.osate.aadl2.impl;

import org.eclipse.emf.ecore.EObject;
import org.osate.aadl2.NamedElement;
import org.osate.aadl2.Property;
import org.osate.aadl2.PropertyAssociation;
import org.osate.aadl2.PropertyExpression;

public class NamedValueImpl extends ElementImpl implements PropertyExpression {

	private final String literalName;

	public NamedValueImpl(String literalName) {
		this.literalName = literalName;
	}

	/**
	 * The enumeration literal of that name in the type of the associated property.
	 */
	public NamedElement getNamedValue() {
		// Only enumeration literals resolve; OSATE also resolves named values to property
		// constants and properties.
		EObject association = eContainer();
		while (association != null && !(association instanceof PropertyAssociation)) {
			association = association.eContainer();
		}
		Property property = association == null ? null : ((PropertyAssociation) association).getProperty();
		Object type = property == null ? null : property.getType();
		type = type instanceof ListTypeImpl ? ((ListTypeImpl) type).getElementType() : type;
		return type instanceof EnumerationTypeImpl ? named(((EnumerationTypeImpl) type).getOwnedLiterals(), literalName, NamedElement.class) : null;
	}
}
