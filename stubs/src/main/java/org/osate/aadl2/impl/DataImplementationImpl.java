/*
 * Stand-in for OSATE's DataImplementationImpl; not OSATE.
 */
package org.osate.aadl2.impl;

public class DataImplementationImpl extends ComponentImplementationImpl {
}
