/*
 * Stand-in for OSATE's AbstractTypeImpl; not OSATE.
 */
package org.osate.aadl2.impl;

public class AbstractTypeImpl extends ComponentTypeImpl {
}
