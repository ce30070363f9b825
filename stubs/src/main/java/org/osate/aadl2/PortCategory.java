/*
 * Stand-in for OSATE's PortCategory; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

public enum PortCategory {
	DATA, EVENT, EVENT_DATA
}
