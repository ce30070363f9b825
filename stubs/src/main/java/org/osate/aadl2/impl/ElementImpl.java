/*
 * Stand-in for OSATE's ElementImpl; not OSATE. Base of every model object of the stand-ins: an
 * EMF object whose owner is its EMF container, with the look-ups by name (any case) that resolve
 * references among the units of its resource set when first asked for.
 */
package org.osate.aadl2.impl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.osate.aadl2.Classifier;
import org.osate.aadl2.Element;
import org.osate.aadl2.ModelUnit;
import org.osate.aadl2.NamedElement;
import org.osate.aadl2.Property;
import org.osate.aadl2.PropertySet;

public abstract class ElementImpl extends MinimalEObjectImpl.Container implements Element {

	@Override
	public Element getOwner() {
		return (Element) eContainer();
	}

	public Classifier getContainingClassifier() {
		for (EObject owner = eContainer(); owner != null; owner = owner.eContainer()) {
			if (owner instanceof Classifier) {
				return (Classifier) owner;
			}
		}
		return null;
	}

	/**
	 * Makes this object the EMF container of child.
	 */
	public <T extends EObject> T own(T child) {
		if (child != null) {
			((ElementImpl) child).eBasicSetContainer(this, -1);
		}
		return child;
	}

	/**
	 * A list whose elements this object contains.
	 */
	protected <E> EList<E> owned() {
		return new BasicEList<E>() {
			private static final long serialVersionUID = 1L;

			@Override
			protected void didAdd(int index, E child) {
				own((EObject) child);
			}
		};
	}

	public ModelUnit getUnit() {
		EObject root = this;
		while (root.eContainer() != null) {
			root = root.eContainer();
		}
		return root instanceof ModelUnit ? (ModelUnit) root : null;
	}

	public List<ModelUnit> getUnits() {
		List<ModelUnit> units = new ArrayList<>();
		Resource resource = eResource();
		if (resource != null && resource.getResourceSet() != null) {
			for (Resource each : resource.getResourceSet().getResources()) {
				for (EObject root : each.getContents()) {
					if (root instanceof ModelUnit) {
						units.add((ModelUnit) root);
					}
				}
			}
		}
		return units;
	}

	public ModelUnit findUnit(String name) {
		return named(getUnits(), name, ModelUnit.class);
	}

	/**
	 * The units named in a with clause; one that is not loaded is left out.
	 */
	protected EList<ModelUnit> imports(List<String> names) {
		EList<ModelUnit> units = new BasicEList<>();
		for (String name : names) {
			ModelUnit unit = findUnit(name);
			if (unit != null) {
				units.add(unit);
			}
		}
		return units;
	}

	/**
	 * A classifier named P::N, or N in this object's own package.
	 */
	public Classifier findClassifier(String reference) {
		if (reference == null) {
			return null;
		}
		int split = reference.lastIndexOf("::");
		ModelUnit unit = split < 0 ? getUnit() : findUnit(reference.substring(0, split));
		return unit instanceof AadlPackageImpl ? ((AadlPackageImpl) unit).findClassifier(reference.substring(split < 0 ? 0 : split + 2)) : null;
	}

	/**
	 * A property named PS::p, or p in any loaded property set.
	 */
	public Property findProperty(String reference) {
		int split = reference.lastIndexOf("::");
		for (ModelUnit unit : split < 0 ? getUnits() : imports(List.of(reference.substring(0, split)))) {
			Property property = unit instanceof PropertySet ? named(((PropertySet) unit).getOwnedProperties(), reference.substring(split < 0 ? 0 : split + 2), Property.class) : null;
			if (property != null) {
				return property;
			}
		}
		return null;
	}

	public static <T> T named(Iterable<?> elements, String name, Class<T> type) {
		for (Object element : elements) {
			if (type.isInstance(element) && name.equalsIgnoreCase(((NamedElement) element).getName())) {
				return type.cast(element);
			}
		}
		return null;
	}
}
