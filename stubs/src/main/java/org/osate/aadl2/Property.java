/*
 * Stand-in for OSATE's Property; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

public interface Property extends NamedElement {
	Type getType();
}
