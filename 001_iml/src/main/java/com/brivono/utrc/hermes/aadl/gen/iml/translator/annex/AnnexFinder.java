/*
 * Collects which known annex kinds appear in a model unit. findAnnexTypes runs a fresh finder over
 * the unit and returns its set. Library and subclause visits map the annex name through
 * Annex.getTypeByValue and add the result, skipping names that map to null; the other visits add
 * nothing and return true.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.translator.annex;

import com.google.common.collect.Sets;
import com.brivono.utrc.hermes.aadl.gen.iml.model.Annex;
import com.brivono.utrc.hermes.aadl.gen.iml.visitor.AadlAcceptExtension;
import com.brivono.utrc.hermes.aadl.gen.iml.visitor.AadlVisitor;

import java.util.Set;

import org.osate.aadl2.AnnexLibrary;
import org.osate.aadl2.AnnexSubclause;
import org.osate.aadl2.Classifier;
import org.osate.aadl2.ModelUnit;
import org.osate.aadl2.NamedElement;
import org.osate.aadl2.Property;
import org.osate.aadl2.PropertySet;

/**
 * Visits all {@link ModelUnit} ({@link ComponentType} and
 * {@link ComponentImplementation} within an {@link AadlPackage}] and
 * {@link PropertySet} or {@link AnnexLibrary}] to determine
 * which Annexes occur.
 */
public class AnnexFinder  extends AadlAcceptExtension implements AadlVisitor{
	/**
	 * A hash set, so each annex kind is listed at most once no matter how many annexes of that
	 * kind occur.
	 */
	public Set<Annex.Type> annexes = Sets.newHashSet();
	
	public static Set<Annex.Type> findAnnexTypes(ModelUnit unit){
		// A new finder per call keeps the results of separate units from mixing.
		AnnexFinder annexFinder = new AnnexFinder();
		annexFinder.accept(unit, annexFinder);
		return annexFinder.annexes;
	}
	
	
	// continue going deeper for classifiers
	@Override
	public boolean visit(ModelUnit model) {
		return true;
	}


	@Override
	public boolean visit(Classifier classifier) {
		return true;
	}
	
	@Override
	public boolean visit(Property property) {
		// TODO: adapt 
		return true;
	}


	/* (non-Javadoc)
	 * @see com.brivono.utrc.hermes.aadl.gen.iml.visitor.AadlVisitor#visit(org.osate.aadl2.AnnexLibrary)
	 */
	@Override
	public boolean visit(AnnexLibrary library) {
		// Annex names that do not map to a known kind give null and are ignored rather than
		// stored.
		Annex.Type type = Annex.getTypeByValue(library.getName());
		if(type != null){
			annexes.add(type);
		}
		return true;
	}


	/* (non-Javadoc)
	 * @see com.brivono.utrc.hermes.aadl.gen.iml.visitor.AadlVisitor#visit(org.osate.aadl2.AnnexSubclause, org.osate.aadl2.NamedElement)
	 */
	@Override
	public boolean visit(AnnexSubclause subclause, NamedElement container) {
		// Subclauses follow the same rule as libraries; the container is not consulted.
		Annex.Type type = Annex.getTypeByValue(subclause.getName());
		if(type != null){
			annexes.add(type);
		}
		return true;
	}


	/* (non-Javadoc)
	 * @see com.brivono.utrc.hermes.aadl.gen.iml.visitor.AadlVisitor#visit(org.osate.aadl2.PropertySet)
	 */
	@Override
	public boolean visit(PropertySet propertyset) {
		return true;
	}
	
	
}
