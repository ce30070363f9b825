/*
 * Stand-in for OSATE's DirectionType; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

public enum DirectionType {
	IN, OUT, IN_OUT
}
