/*
 * Stand-in for OSATE's PropertySet; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

import org.eclipse.emf.common.util.EList;

public interface PropertySet extends ModelUnit {
	EList<ModelUnit> getImportedUnits();
	EList<Property> getOwnedProperties();
	EList<AnnexSubclause> getOwnedAnnexSubclauses();
}
