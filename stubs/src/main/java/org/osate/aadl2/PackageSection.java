/*
 * Stand-in for OSATE's PackageSection; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

import org.eclipse.emf.common.util.EList;

public interface PackageSection extends Element {
	EList<ModelUnit> getImportedUnits();
	EList<Classifier> getOwnedClassifiers();
	EList<AnnexLibrary> getOwnedAnnexLibraries();
}
