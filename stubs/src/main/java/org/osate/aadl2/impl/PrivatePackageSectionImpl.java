/*
 * Stand-in for OSATE's PrivatePackageSectionImpl; not OSATE.
 */
package org.osate.aadl2.impl;

import org.osate.aadl2.PrivatePackageSection;

public class PrivatePackageSectionImpl extends PackageSectionImpl implements PrivatePackageSection {
}
