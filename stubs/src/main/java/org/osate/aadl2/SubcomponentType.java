/*
 * Stand-in for OSATE's SubcomponentType; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

public interface SubcomponentType extends Type {
}
