/*
 * Stand-in for OSATE's SubcomponentImpl; not OSATE.
 */
package org.osate.aadl2.impl;

import org.osate.aadl2.Classifier;
import org.osate.aadl2.ComponentImplementation;
import org.osate.aadl2.ComponentType;
import org.osate.aadl2.Subcomponent;
import org.osate.aadl2.SubcomponentType;

public class SubcomponentImpl extends NamedElementImpl implements Subcomponent {

	public String classifierName;

	@Override
	public SubcomponentType getSubcomponentType() {
		Classifier classifier = findClassifier(classifierName);
		return classifier instanceof SubcomponentType ? (SubcomponentType) classifier : null;
	}

	/**
	 * The classifier when it is a type, else the type of the implementation.
	 */
	@Override
	public ComponentType getComponentType() {
		SubcomponentType classifier = getSubcomponentType();
		if (classifier instanceof ComponentImplementation) {
			for (Classifier general : ((Classifier) classifier).getGenerals()) {
				if (general instanceof ComponentType) {
					return (ComponentType) general;
				}
			}
		}
		return classifier instanceof ComponentType ? (ComponentType) classifier : null;
	}

	@Override
	public ComponentImplementation getComponentImplementation() {
		SubcomponentType classifier = getSubcomponentType();
		return classifier instanceof ComponentImplementation ? (ComponentImplementation) classifier : null;
	}
}
