/*
 * Stand-in for OSATE's PackageSectionImpl; not OSATE.
 */
package org.osate.aadl2.impl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.osate.aadl2.AnnexLibrary;
import org.osate.aadl2.Classifier;
import org.osate.aadl2.ModelUnit;
import org.osate.aadl2.PackageSection;

public abstract class PackageSectionImpl extends ElementImpl implements PackageSection {

	public final List<String> withNames = new ArrayList<>();

	private final EList<Classifier> classifiers = owned();

	private final EList<AnnexLibrary> libraries = owned();

	@Override
	public EList<ModelUnit> getImportedUnits() {
		return imports(withNames);
	}

	@Override
	public EList<Classifier> getOwnedClassifiers() {
		return classifiers;
	}

	@Override
	public EList<AnnexLibrary> getOwnedAnnexLibraries() {
		return libraries;
	}
}
