/*
 * Stand-in for OSATE's SystemImplementationImpl; not OSATE.
 */
package org.osate.aadl2.impl;

public class SystemImplementationImpl extends ComponentImplementationImpl {
}
