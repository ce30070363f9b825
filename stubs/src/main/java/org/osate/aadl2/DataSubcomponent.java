/*
 * Stand-in for OSATE's DataSubcomponent; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

public interface DataSubcomponent extends Subcomponent {
}
