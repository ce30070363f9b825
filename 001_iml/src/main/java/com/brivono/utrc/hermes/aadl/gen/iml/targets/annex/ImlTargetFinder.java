/*
 * Meets the AnnexTargetFinder contract while reporting nothing. findTargets returns an empty list
 * for any classifier, and every visit callback returns false.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.targets.annex;

import com.google.common.collect.Lists;
import com.brivono.utrc.hermes.aadl.gen.iml.targets.VerificationTarget;

import java.util.List;

import org.osate.aadl2.AnnexLibrary;
import org.osate.aadl2.AnnexSubclause;
import org.osate.aadl2.Classifier;
import org.osate.aadl2.ModelUnit;
import org.osate.aadl2.NamedElement;
import org.osate.aadl2.Property;
import org.osate.aadl2.PropertySet;

public class ImlTargetFinder  implements AnnexTargetFinder {

	@Override
	public List<VerificationTarget> findTargets(Classifier classifier) {
		// A fresh empty list is made on each call, so a caller that adds to the result never
		// affects later calls.
		List<VerificationTarget> targets = Lists.newArrayList();
		return targets;
	}

	/**
	 * False for every model unit; each remaining visit override answers false for its own argument
	 * in the same way.
	 */
	@Override
	public boolean visit(ModelUnit model) {
		return false;
	}

	@Override
	public boolean visit(Classifier classifier) {
		return false;
	}

	@Override
	public boolean visit(Property property) {
		return false;
	}

	@Override
	public boolean visit(AnnexLibrary library) {
		return false;
	}

	@Override
	public boolean visit(AnnexSubclause subclause, NamedElement container) {
		return false;
	}

	@Override
	public boolean visit(PropertySet propertyset) {
		return false;
	}

}
