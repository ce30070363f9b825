/*
 * Stand-in for OSATE's ModelUnit; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

public interface ModelUnit extends NamedElement {
}
