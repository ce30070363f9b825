/*
 * Stand-in for OSATE's DeviceTypeImpl; not OSATE.
 */
package org.osate.aadl2.impl;

public class DeviceTypeImpl extends ComponentTypeImpl {
}
