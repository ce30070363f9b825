/*
 * Stand-in for OSATE's NamedElementImpl; not OSATE.
 */
package org.osate.aadl2.impl;

import org.eclipse.emf.common.util.EList;
import org.osate.aadl2.AnnexLibrary;
import org.osate.aadl2.Classifier;
import org.osate.aadl2.ModelUnit;
import org.osate.aadl2.NamedElement;
import org.osate.aadl2.Property;
import org.osate.aadl2.PropertyAssociation;

public class NamedElementImpl extends ElementImpl implements NamedElement {

	public String name;

	private final EList<PropertyAssociation> ownedPropertyAssociations = owned();

	@Override
	public String getName() {
		return name;
	}

	/**
	 * A unit's own name; Unit::Name for classifiers, properties and annex libraries.
	 */
	@Override
	public String getQualifiedName() {
		ModelUnit unit = getUnit();
		boolean inUnit = this instanceof Classifier || this instanceof Property || this instanceof AnnexLibrary;
		return inUnit && unit != null ? unit.getName() + "::" + name : name;
	}

	@Override
	public String getFullName() {
		return name;
	}

	@Override
	public EList<PropertyAssociation> getOwnedPropertyAssociations() {
		return ownedPropertyAssociations;
	}
}
