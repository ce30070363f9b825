/*
 * Stand-in for OSATE's ProcessTypeImpl; not OSATE.
 */
package org.osate.aadl2.impl;

public class ProcessTypeImpl extends ComponentTypeImpl {
}
