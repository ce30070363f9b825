/*
 * Stand-in for OSATE's DeviceImplementationImpl; not OSATE.
 */
package org.osate.aadl2.impl;

public class DeviceImplementationImpl extends ComponentImplementationImpl {
}
