/*
 * Stand-in for OSATE's ThreadTypeImpl; not OSATE.
 */
package org.osate.aadl2.impl;

public class ThreadTypeImpl extends ComponentTypeImpl {
}
