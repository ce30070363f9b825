/*
 * Stand-in for OSATE's Context; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

public interface Context extends NamedElement {
}
