/*
 * Stand-in for OSATE's AadlPackageImpl; not OSATE.
 */
package org.osate.aadl2.impl;

import org.osate.aadl2.AadlPackage;
import org.osate.aadl2.Classifier;
import org.osate.aadl2.PrivatePackageSection;
import org.osate.aadl2.PublicPackageSection;

public class AadlPackageImpl extends NamedElementImpl implements AadlPackage {

	private PublicPackageSection publicSection;

	private PrivatePackageSection privateSection;

	public void setSections(PublicPackageSection publicSection, PrivatePackageSection privateSection) {
		this.publicSection = own(publicSection);
		this.privateSection = own(privateSection);
	}

	@Override
	public PublicPackageSection getOwnedPublicSection() {
		return publicSection;
	}

	@Override
	public PrivatePackageSection getOwnedPrivateSection() {
		return privateSection;
	}

	public Classifier findClassifier(String name) {
		Classifier found = publicSection == null ? null : named(publicSection.getOwnedClassifiers(), name, Classifier.class);
		return found != null || privateSection == null ? found : named(privateSection.getOwnedClassifiers(), name, Classifier.class);
	}
}
