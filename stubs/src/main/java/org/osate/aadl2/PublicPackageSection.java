/*
 * Stand-in for OSATE's PublicPackageSection; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

public interface PublicPackageSection extends PackageSection {
}
