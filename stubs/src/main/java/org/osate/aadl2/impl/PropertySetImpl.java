/*
 * Stand-in for OSATE's PropertySetImpl; not OSATE.
 */
package org.osate.aadl2.impl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.osate.aadl2.AnnexSubclause;
import org.osate.aadl2.ModelUnit;
import org.osate.aadl2.Property;
import org.osate.aadl2.PropertySet;

public class PropertySetImpl extends NamedElementImpl implements PropertySet {

	public final List<String> withNames = new ArrayList<>();

	private final EList<Property> properties = owned();

	private final EList<AnnexSubclause> annexSubclauses = owned();

	@Override
	public EList<ModelUnit> getImportedUnits() {
		return imports(withNames);
	}

	@Override
	public EList<Property> getOwnedProperties() {
		return properties;
	}

	@Override
	public EList<AnnexSubclause> getOwnedAnnexSubclauses() {
		return annexSubclauses;
	}
}
