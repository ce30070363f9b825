/*
 * Walks a model unit, classifier or property through the inherited accept methods, with this
 * object as the visitor. It records one string for each annex subclause it reaches. Visiting a
 * classifier also sends each of its generals through accept, and only the first model unit visit
 * returns true.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.targets;

import com.google.common.collect.Sets;
import com.brivono.utrc.hermes.aadl.gen.iml.visitor.AadlAcceptExtension;
import com.brivono.utrc.hermes.aadl.gen.iml.visitor.AadlVisitor;

import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.osate.aadl2.AnnexLibrary;
import org.osate.aadl2.AnnexSubclause;
import org.osate.aadl2.Classifier;
import org.osate.aadl2.ModelUnit;
import org.osate.aadl2.NamedElement;
import org.osate.aadl2.Property;
import org.osate.aadl2.PropertySet;

/**
 * Collects, for every annex subclause this visitor reaches, its container's translated name and
 * the subclause's full name, such as "Counter_dot_impl.agree", into one set of strings.
 */
public class VerificationTargetFinder extends AadlAcceptExtension implements AadlVisitor {

	/**
	 * Never cleared, so a second findVerificationTargets call also returns the first call's
	 * entries. Callers get this live set, not a copy.
	 */
	private Set<String> targets = Sets.newHashSet();
	
	/**
	 * Any other element type skips the walk and returns the set as it stands.
	 */
	public Set<String> findVerificationTargets(NamedElement element) {
		if (element instanceof ModelUnit) {
			accept((ModelUnit) element, this);
		} else if (element instanceof Classifier) {
			accept((Classifier) element, this);
		} else if (element instanceof Property) {
			accept((Property) element, this);
		}
		
		return targets;
	}
	
	private boolean onlyFirst = true;
	
	@Override
	public boolean visit(ModelUnit model) {
		// Flipped on the first call and never restored, so every later model unit visit, in this
		// search or a later one, returns false.
		if (onlyFirst) {
			onlyFirst = false;
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public boolean visit(Classifier classifier) {
		EList<Classifier> generals = classifier.getGenerals();
		for (Classifier general : generals) {
			accept(general, this);
		}
		return true;
	}

	@Override
	public boolean visit(Property property) {
		return true;
	}

	@Override
	public boolean visit(AnnexLibrary library) {
		return true;
	}

	@Override
	public boolean visit(AnnexSubclause subclause, NamedElement container) {
		// The "." replacement runs before the "::" one, so dots made from "::" are not rewritten.
		// A container "Counter.impl" gives "Counter_dot_impl".
		String containerName = container.getName().replace(".", "_dot_").replace("::", ".");
		StringConcatenation builder = new StringConcatenation();
		builder.append(containerName);
		builder.append(".");
		builder.append(subclause.getFullName());
		targets.add(builder.toString());
		return true;
	}

	public boolean isImplementation(Classifier classifier) {
		return true;
	}
	
	public boolean hasContract(Classifier classifier) {
		return true;
	}

	@Override
	public boolean visit(PropertySet propertyset) {
		return true;
	}

}
