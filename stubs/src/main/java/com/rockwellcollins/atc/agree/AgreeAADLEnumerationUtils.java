/*
 * Stand-in for AGREE's AgreeAADLEnumerationUtils; not AGREE.
 */
package com.rockwellcollins.atc.agree;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.osate.aadl2.Classifier;
import org.osate.aadl2.ComponentClassifier;
import org.osate.aadl2.NamedElement;
import org.osate.aadl2.Property;
import org.osate.aadl2.PropertyAssociation;
import org.osate.aadl2.PropertyExpression;
import org.osate.aadl2.impl.ListValueImpl;
import org.osate.aadl2.impl.NamedValueImpl;

public class AgreeAADLEnumerationUtils {

	/**
	 * A data classifier whose Data_Model::Data_Representation is Enum.
	 */
	public static boolean isAADLEnumeration(Classifier classifier) {
		PropertyExpression representation = value(classifier, "Data_Model::Data_Representation");
		NamedElement literal = representation instanceof NamedValueImpl ? ((NamedValueImpl) representation).getNamedValue() : null;
		return literal != null && literal.getName().equalsIgnoreCase("Enum");
	}

	/**
	 * The values of the classifier's Data_Model::Enumerators list.
	 */
	public static EList<PropertyExpression> getEnumerators(ComponentClassifier classifier) {
		PropertyExpression enumerators = value(classifier, "Data_Model::Enumerators");
		return enumerators instanceof ListValueImpl ? ((ListValueImpl) enumerators).getOwnedListElements() : ECollections.emptyEList();
	}

	private static PropertyExpression value(Classifier classifier, String name) {
		for (PropertyAssociation association : classifier.getAllPropertyAssociations()) {
			Property property = association.getProperty();
			if (property != null && property.getQualifiedName().equalsIgnoreCase(name) && !association.getOwnedValues().isEmpty()) {
				return association.getOwnedValues().get(0).getOwnedValue();
			}
		}
		return null;
	}
}
