/*
 * Stand-in for OSATE's StringLiteral; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

public interface StringLiteral extends PropertyExpression {
	String getValue();
}
