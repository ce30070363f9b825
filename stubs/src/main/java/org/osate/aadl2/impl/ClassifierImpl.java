/*
 * Stand-in for OSATE's ClassifierImpl; not OSATE.
 */
package org.osate.aadl2.impl;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.osate.aadl2.AnnexSubclause;
import org.osate.aadl2.Classifier;
import org.osate.aadl2.ClassifierFeature;
import org.osate.aadl2.NamedElement;
import org.osate.aadl2.PropertyAssociation;

public abstract class ClassifierImpl extends NamedElementImpl implements Classifier {

	public String extendsName;

	private final EList<ClassifierFeature> features = owned();

	private final EList<AnnexSubclause> annexSubclauses = owned();

	@Override
	public EList<Classifier> getGenerals() {
		EList<Classifier> generals = new BasicEList<>();
		Classifier extended = findClassifier(extendsName);
		if (extended != null) {
			generals.add(extended);
		}
		return generals;
	}

	/**
	 * Own ports, subcomponents and connections, in their order.
	 */
	@Override
	public EList<ClassifierFeature> getClassifierFeatures() {
		return features;
	}

	/**
	 * Own property associations, then those of the generals.
	 */
	@Override
	public EList<PropertyAssociation> getAllPropertyAssociations() {
		EList<PropertyAssociation> all = new BasicEList<>(getOwnedPropertyAssociations());
		for (Classifier general : getGenerals()) {
			all.addAll(general.getAllPropertyAssociations());
		}
		return all;
	}

	@Override
	public EList<AnnexSubclause> getOwnedAnnexSubclauses() {
		return annexSubclauses;
	}

	/**
	 * The feature named name in the classifier or its generals, or null.
	 */
	public static NamedElement findFeature(Object classifier, String name) {
		if (!(classifier instanceof ClassifierImpl)) {
			return null;
		}
		ClassifierImpl self = (ClassifierImpl) classifier;
		NamedElement found = named(self.features, name, NamedElement.class);
		for (Classifier general : self.getGenerals()) {
			found = found != null ? found : findFeature(general, name);
		}
		return found;
	}
}
