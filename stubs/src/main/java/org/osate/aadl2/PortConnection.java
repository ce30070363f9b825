/*
 * Stand-in for OSATE's PortConnection; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

public interface PortConnection extends ClassifierFeature {
	ConnectedElement getSource();
	ConnectedElement getDestination();
}
