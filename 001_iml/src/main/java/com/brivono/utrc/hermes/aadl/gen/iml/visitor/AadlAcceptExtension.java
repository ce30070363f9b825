/*
 * Walks an OSATE AADL model top-down and reports each element to an AadlVisitor. A model unit
 * enters through accept(ModelUnit), which asks the visitor whether to continue and then branches
 * to property sets or packages. Packages descend into their sections, and sections into imported
 * units, classifiers and annex libraries. Imported units re-enter through accept(ModelUnit), so a
 * false return from the visitor prunes them too; every other visit result is ignored. The class is
 * abstract, so it is used only through a subclass.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.visitor;

import org.eclipse.emf.common.util.EList;
import org.osate.aadl2.AadlPackage;
import org.osate.aadl2.AnnexLibrary;
import org.osate.aadl2.AnnexSubclause;
import org.osate.aadl2.Classifier;
import org.osate.aadl2.ModelUnit;
import org.osate.aadl2.PackageSection;
import org.osate.aadl2.PrivatePackageSection;
import org.osate.aadl2.Property;
import org.osate.aadl2.PropertySet;
import org.osate.aadl2.PublicPackageSection;

public abstract class AadlAcceptExtension {

	public void accept(ModelUnit unit, AadlVisitor visitor) {
		// This resolves to the ModelUnit overload, so a property set is reported here and then
		// again through visit(PropertySet).
		boolean continueVisit = visitor.visit(unit);
		if (!continueVisit) {
			return;
		}

		if (unit instanceof PropertySet) {
			accept((PropertySet) unit, visitor);
		}
		else if (unit instanceof AadlPackage) {
			accept((AadlPackage) unit, visitor);
		}
	}

	public void accept(AadlPackage aadlPackage, AadlVisitor visitor) {
		// The public section is walked before the private one, and either may be absent.
		boolean publicSection = aadlPackage.getOwnedPublicSection() != null;
		if (publicSection) {
			accept(aadlPackage.getOwnedPublicSection(), visitor);    
		}

		boolean privateSection = aadlPackage.getOwnedPrivateSection() != null;
		if (privateSection) {
			accept(aadlPackage.getOwnedPrivateSection(), visitor);     
		}
	}

	public void	accept(PackageSection packageSection, AadlVisitor visitor) {
		EList<ModelUnit> importedUnits = packageSection.getImportedUnits();
		for (ModelUnit modelUnit : importedUnits) {
			accept(modelUnit, visitor);
		}

		EList<Classifier> ownedClassifiers = packageSection.getOwnedClassifiers();
		for (Classifier classifier : ownedClassifiers) {
			accept(classifier, visitor);
		}

		EList<AnnexLibrary> ownedAnnexLibraries = packageSection.getOwnedAnnexLibraries();
		for (AnnexLibrary annex : ownedAnnexLibraries) {
			// Annex libraries are handed to the visitor whole; their contents are not walked here.
			visitor.visit(annex);
		}
	}	

	public void accept(PropertySet propertySet, AadlVisitor visitor) {
		visitor.visit(propertySet);

		EList<ModelUnit> importedUnits = propertySet.getImportedUnits();
		for (ModelUnit modelUnit : importedUnits) {
			accept(modelUnit, visitor);
		}

		EList<Property> ownedProperties = propertySet.getOwnedProperties();
		for (Property property : ownedProperties) {
			accept(property, visitor);
		}

		EList<AnnexSubclause> ownedAnnexSubclauses = propertySet.getOwnedAnnexSubclauses();
		for (AnnexSubclause annex : ownedAnnexSubclauses) {
			// Each subclause is passed with its owning property set, so the visitor knows which
			// element it annotates.
			visitor.visit(annex, propertySet);
		}
	}

	public void accept(Property property, AadlVisitor visitor) {
		visitor.visit(property);
	} 

	public void accept(Classifier classifier, AadlVisitor visitor) {
		visitor.visit(classifier);

		EList<AnnexSubclause> ownedAnnexSubclauses = classifier.getOwnedAnnexSubclauses();
		for (AnnexSubclause annex : ownedAnnexSubclauses) {
			// Each subclause is passed with the classifier that owns it.
			visitor.visit(annex, classifier);
		}
	}
}
