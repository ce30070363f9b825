/*
 * Stand-in for OSATE's Subcomponent; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

public interface Subcomponent extends ClassifierFeature, Context {
	ComponentType getComponentType();
	SubcomponentType getSubcomponentType();
	ComponentImplementation getComponentImplementation();
}
