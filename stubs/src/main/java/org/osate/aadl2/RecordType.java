/*
 * Stand-in for OSATE's RecordType; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

public interface RecordType extends Type {
}
