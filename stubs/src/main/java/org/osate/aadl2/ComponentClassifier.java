/*
 * Stand-in for OSATE's ComponentClassifier; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

public interface ComponentClassifier extends Classifier, SubcomponentType {
}
