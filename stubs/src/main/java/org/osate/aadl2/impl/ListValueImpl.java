/*
 * Stand-in for OSATE's ListValueImpl; not OSATE.
 */
package org.osate.aadl2.impl;

import org.eclipse.emf.common.util.EList;
import org.osate.aadl2.PropertyExpression;

public class ListValueImpl extends ElementImpl implements PropertyExpression {

	private final EList<PropertyExpression> elements = owned();

	public EList<PropertyExpression> getOwnedListElements() {
		return elements;
	}
}
