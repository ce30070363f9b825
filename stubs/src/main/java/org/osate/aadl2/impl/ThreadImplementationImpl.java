/*
 * Stand-in for OSATE's ThreadImplementationImpl; not OSATE.
 */
package org.osate.aadl2.impl;

public class ThreadImplementationImpl extends ComponentImplementationImpl {
}
