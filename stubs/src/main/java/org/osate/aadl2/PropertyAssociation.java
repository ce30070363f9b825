/*
 * Stand-in for OSATE's PropertyAssociation; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

import org.eclipse.emf.common.util.EList;

public interface PropertyAssociation extends Element {
	Property getProperty();
	EList<ModalPropertyValue> getOwnedValues();
}
