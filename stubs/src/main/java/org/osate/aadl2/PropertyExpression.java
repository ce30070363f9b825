/*
 * Stand-in for OSATE's PropertyExpression; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

public interface PropertyExpression extends Element {
}
