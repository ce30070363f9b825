/*
 * Stand-in for OSATE's AnnexSubclause; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

public interface AnnexSubclause extends NamedElement {
}
