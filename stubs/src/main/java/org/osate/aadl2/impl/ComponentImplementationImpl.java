/*
 * Stand-in for OSATE's ComponentImplementationImpl; not OSATE.
 */
package org.osate.aadl2.impl;

import org.eclipse.emf.common.util.EList;
import org.osate.aadl2.Classifier;
import org.osate.aadl2.ComponentImplementation;

public abstract class ComponentImplementationImpl extends ClassifierImpl implements ComponentImplementation {

	/**
	 * T of the implementation T.i.
	 */
	public String typeName;

	/**
	 * The implemented type, then the extended implementation.
	 */
	@Override
	public EList<Classifier> getGenerals() {
		EList<Classifier> generals = super.getGenerals();
		Classifier type = findClassifier(typeName);
		if (type != null) {
			generals.add(0, type);
		}
		return generals;
	}
}
