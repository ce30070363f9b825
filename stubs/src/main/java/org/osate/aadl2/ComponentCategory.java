/*
 * Stand-in for OSATE's ComponentCategory; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

public enum ComponentCategory {
	ABSTRACT, DATA, DEVICE, PROCESS, SYSTEM, THREAD
}
