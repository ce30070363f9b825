/*
 * Stand-in for OSATE's ComponentInstance; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2.instance;

import org.eclipse.emf.common.util.EList;
import org.osate.aadl2.ComponentCategory;
import org.osate.aadl2.NamedElement;

public interface ComponentInstance extends NamedElement {
	EList<ComponentInstance> getAllComponentInstances();
	ComponentCategory getCategory();
	EList<ConnectionInstance> getAllEnclosingConnectionInstances();
}
