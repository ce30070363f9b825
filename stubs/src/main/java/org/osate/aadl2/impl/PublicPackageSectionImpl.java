/*
 * Stand-in for OSATE's PublicPackageSectionImpl; not OSATE.
 */
package org.osate.aadl2.impl;

import org.osate.aadl2.PublicPackageSection;

public class PublicPackageSectionImpl extends PackageSectionImpl implements PublicPackageSection {
}
