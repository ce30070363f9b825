/*
 * Stand-in for OSATE's SystemTypeImpl; not OSATE.
 */
package org.osate.aadl2.impl;

public class SystemTypeImpl extends ComponentTypeImpl {
}
