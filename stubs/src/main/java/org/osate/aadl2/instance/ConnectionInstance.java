/*
 * Stand-in for OSATE's ConnectionInstance; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2.instance;

import org.osate.aadl2.NamedElement;

public interface ConnectionInstance extends NamedElement {
}
