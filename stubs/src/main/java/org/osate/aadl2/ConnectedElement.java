/*
 * Stand-in for OSATE's ConnectedElement; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

public interface ConnectedElement extends Element {
	ConnectionEnd getConnectionEnd();
	Context getContext();
}
