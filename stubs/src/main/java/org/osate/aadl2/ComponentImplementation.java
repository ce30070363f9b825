/*
 * Stand-in for OSATE's ComponentImplementation; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

public interface ComponentImplementation extends ComponentClassifier {
}
