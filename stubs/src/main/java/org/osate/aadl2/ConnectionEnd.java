/*
 * Stand-in for OSATE's ConnectionEnd; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

public interface ConnectionEnd extends NamedElement {
}
