/*
 * Stand-in for OSATE's DataTypeImpl; not OSATE.
 */
package org.osate.aadl2.impl;

public class DataTypeImpl extends ComponentTypeImpl {
}
