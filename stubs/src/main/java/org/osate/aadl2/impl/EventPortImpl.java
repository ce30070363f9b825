/*
 * Stand-in for OSATE's EventPortImpl; not OSATE.
 */
package org.osate.aadl2.impl;

import org.osate.aadl2.EventPort;
import org.osate.aadl2.PortCategory;

public class EventPortImpl extends PortImpl implements EventPort {

	@Override
	public PortCategory getCategory() {
		return PortCategory.EVENT;
	}
}
