/*
 * Stand-in for OSATE's ModalPropertyValue; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

public interface ModalPropertyValue extends Element {
	PropertyExpression getOwnedValue();
}
