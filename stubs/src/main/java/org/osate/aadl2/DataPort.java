/*
 * Stand-in for OSATE's DataPort; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

public interface DataPort extends Port {
}
