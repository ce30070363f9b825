/*
 * Stand-in for OSATE's DataPortImpl; not OSATE.
 */
package org.osate.aadl2.impl;

import org.osate.aadl2.DataPort;
import org.osate.aadl2.PortCategory;

public class DataPortImpl extends PortImpl implements DataPort {

	@Override
	public PortCategory getCategory() {
		return PortCategory.DATA;
	}
}
