/*
 * Stand-in for OSATE's Classifier; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

import org.eclipse.emf.common.util.EList;

public interface Classifier extends Type {
	EList<Classifier> getGenerals();
	EList<ClassifierFeature> getClassifierFeatures();
	EList<PropertyAssociation> getAllPropertyAssociations();
	EList<AnnexSubclause> getOwnedAnnexSubclauses();
}
