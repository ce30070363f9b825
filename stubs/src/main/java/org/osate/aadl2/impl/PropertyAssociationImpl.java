/*
 * Stand-in for OSATE's PropertyAssociationImpl; not OSATE.
 */
package org.osate.aadl2.impl;

import org.eclipse.emf.common.util.EList;
import org.osate.aadl2.ModalPropertyValue;
import org.osate.aadl2.Property;
import org.osate.aadl2.PropertyAssociation;

public class PropertyAssociationImpl extends ElementImpl implements PropertyAssociation {

	public String propertyName;

	private final EList<ModalPropertyValue> values = owned();

	@Override
	public Property getProperty() {
		return findProperty(propertyName);
	}

	@Override
	public EList<ModalPropertyValue> getOwnedValues() {
		return values;
	}
}
