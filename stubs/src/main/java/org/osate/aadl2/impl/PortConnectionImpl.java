/*
 * Stand-in for OSATE's PortConnectionImpl; not OSATE.
 */
package org.osate.aadl2.impl;

import org.osate.aadl2.ConnectedElement;
import org.osate.aadl2.PortConnection;

public class PortConnectionImpl extends NamedElementImpl implements PortConnection {

	private final ConnectedElement source;

	private final ConnectedElement destination;

	public PortConnectionImpl(ConnectedElement source, ConnectedElement destination) {
		this.source = own(source);
		this.destination = own(destination);
	}

	@Override
	public ConnectedElement getSource() {
		return source;
	}

	@Override
	public ConnectedElement getDestination() {
		return destination;
	}
}
