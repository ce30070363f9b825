/*
 * Stand-in for OSATE's NamedElement; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

import org.eclipse.emf.common.util.EList;

public interface NamedElement extends Element {
	String getName();
	String getQualifiedName();
	String getFullName();
	Classifier getContainingClassifier();
	EList<PropertyAssociation> getOwnedPropertyAssociations();
}
