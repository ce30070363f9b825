/*
 * Stand-in for OSATE's PortImpl; not OSATE.
 */
package org.osate.aadl2.impl;

import org.osate.aadl2.Classifier;
import org.osate.aadl2.DirectionType;
import org.osate.aadl2.Port;

public abstract class PortImpl extends NamedElementImpl implements Port {

	public DirectionType direction;

	public String classifierName;

	@Override
	public DirectionType getDirection() {
		return direction;
	}

	@Override
	public Classifier getClassifier() {
		return findClassifier(classifierName);
	}
}
