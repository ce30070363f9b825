/*
 * Stand-in for OSATE's AbstractImplementationImpl; not OSATE.
 */
package org.osate.aadl2.impl;

public class AbstractImplementationImpl extends ComponentImplementationImpl {
}
