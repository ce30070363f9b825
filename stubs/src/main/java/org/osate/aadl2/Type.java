/*
 * Stand-in for OSATE's Type; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

public interface Type extends NamedElement {
}
