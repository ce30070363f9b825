/*
 * Stand-in for OSATE's EventPort; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

public interface EventPort extends Port {
}
