/*
 * Stand-in for OSATE's Element; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

import org.eclipse.emf.ecore.EObject;

public interface Element extends EObject {
	Element getOwner();
}
