/*
 * Stand-in for OSATE's ClassifierFeature; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

public interface ClassifierFeature extends NamedElement {
}
