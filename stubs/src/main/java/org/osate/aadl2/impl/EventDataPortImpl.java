/*
 * Stand-in for OSATE's EventDataPortImpl; not OSATE.
 */
package org.osate.aadl2.impl;

import org.osate.aadl2.EventDataPort;
import org.osate.aadl2.PortCategory;

public class EventDataPortImpl extends PortImpl implements EventDataPort {

	@Override
	public PortCategory getCategory() {
		return PortCategory.EVENT_DATA;
	}
}
