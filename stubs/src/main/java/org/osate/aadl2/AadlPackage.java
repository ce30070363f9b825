/*
 * Stand-in for OSATE's AadlPackage; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

public interface AadlPackage extends ModelUnit {
	PublicPackageSection getOwnedPublicSection();
	PrivatePackageSection getOwnedPrivateSection();
}
