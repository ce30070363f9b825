/*
 * Stand-in for OSATE's AnnexLibrary; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

public interface AnnexLibrary extends NamedElement {
}
