/*
 * Stand-in for OSATE's PrivatePackageSection; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

public interface PrivatePackageSection extends PackageSection {
}
