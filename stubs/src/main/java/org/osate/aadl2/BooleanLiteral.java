/*
 * Stand-in for OSATE's BooleanLiteral; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

public interface BooleanLiteral extends PropertyExpression {
	boolean isValue();
}
