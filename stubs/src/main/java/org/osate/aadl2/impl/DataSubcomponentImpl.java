/*
 * Stand-in for OSATE's DataSubcomponentImpl; not OSATE.
 */
package org.osate.aadl2.impl;

import org.osate.aadl2.DataSubcomponent;

public class DataSubcomponentImpl extends SubcomponentImpl implements DataSubcomponent {
}
