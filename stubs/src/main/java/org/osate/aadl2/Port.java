/*
 * Stand-in for OSATE's Port; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

public interface Port extends ClassifierFeature, ConnectionEnd {
	DirectionType getDirection();
	PortCategory getCategory();
	Classifier getClassifier();
}
