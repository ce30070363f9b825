/*
 * Stand-in for OSATE's EventDataPort; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

public interface EventDataPort extends Port {
}
