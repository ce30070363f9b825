/*
 * Stand-in for OSATE's ComponentType; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

public interface ComponentType extends ComponentClassifier {
}
