/*
 * Stand-in for OSATE's ComponentTypeImpl; not OSATE.
 */
package org.osate.aadl2.impl;

import org.osate.aadl2.ComponentType;

public abstract class ComponentTypeImpl extends ClassifierImpl implements ComponentType {
}
