/*
 * Stand-in for OSATE's ProcessImplementationImpl; not OSATE.
 */
package org.osate.aadl2.impl;

public class ProcessImplementationImpl extends ComponentImplementationImpl {
}
