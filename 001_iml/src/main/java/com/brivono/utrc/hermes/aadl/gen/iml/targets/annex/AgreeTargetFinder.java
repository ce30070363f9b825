/*
 * Answers each classifier with a single verification target that names it, and declines every
 * visitor callback. The callbacks cover both the plain AADL element kinds and the AGREE contract
 * subclauses, libraries and statements. No state is kept between calls, so one instance can serve
 * any number of classifiers.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.targets.annex;

import com.google.common.collect.Lists;
import com.rockwellcollins.atc.agree.agree.AgreeContractSubclause;
import com.rockwellcollins.atc.agree.agree.AgreeLibrary;
import com.rockwellcollins.atc.agree.agree.AssertStatement;
import com.rockwellcollins.atc.agree.agree.AssignStatement;
import com.rockwellcollins.atc.agree.agree.AssumeStatement;
import com.rockwellcollins.atc.agree.agree.ConstStatement;
import com.rockwellcollins.atc.agree.agree.EqStatement;
import com.rockwellcollins.atc.agree.agree.FnDef;
import com.rockwellcollins.atc.agree.agree.GuaranteeStatement;
import com.rockwellcollins.atc.agree.agree.LemmaStatement;
import com.rockwellcollins.atc.agree.agree.PropertyStatement;
import com.rockwellcollins.atc.agree.agree.impl.NodeDefImpl;
import com.brivono.utrc.hermes.aadl.gen.iml.targets.VerificationTarget;
import com.brivono.utrc.hermes.aadl.gen.iml.visitor.AgreeVisitor;

import java.util.List;

import org.osate.aadl2.AnnexLibrary;
import org.osate.aadl2.AnnexSubclause;
import org.osate.aadl2.Classifier;
import org.osate.aadl2.ModelUnit;
import org.osate.aadl2.NamedElement;
import org.osate.aadl2.Property;
import org.osate.aadl2.PropertySet;

public class AgreeTargetFinder  implements AnnexTargetFinder, AgreeVisitor {

	@Override
	public List<VerificationTarget> findTargets(Classifier classifier) {
		// A new list on every call, and it always holds exactly one element.
		List<VerificationTarget> targets = Lists.newArrayList();
		VerificationTarget target = new VerificationTarget();
		// Takes the raw AADL name without the "_dot_" and "::" rewriting that
		// VerificationTargetFinder applies, so "Counter.impl" stays as it is. The annex field is
		// left null.
		target.name = classifier.getName();
		targets.add(target);
		return targets;
	}

	/**
	 * Returns false whatever model unit arrives. Each other visit override in this class does the
	 * same for its own argument type.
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
	/**
	 * The AGREE-specific callbacks follow the same pattern: none of them ever answers true.
	 */
	@Override
	public boolean visit(AgreeContractSubclause contract) {
		return false;
	}
	@Override
	public boolean visit(AgreeLibrary library) {
		return false;
	}
	@Override
	public boolean visit(AssertStatement statement) {
		return false;
	}
	@Override
	public boolean visit(EqStatement statement) {
		return false;
	}
	@Override
	public boolean visit(PropertyStatement statement) {
		return false;
	}
	@Override
	public boolean visit(AssignStatement statement) {
		return false;
	}
	@Override
	public boolean visit(AssumeStatement statement) {
		return false;
	}
	@Override
	public boolean visit(GuaranteeStatement statement) {
		return false;
	}
	@Override
	public boolean visit(LemmaStatement statement) {
		return false;
	}
	@Override
	public boolean visit(FnDef statement) {
		return false;
	}

	@Override
	public boolean visit(PropertySet propertyset) {
		return false;
	}
	@Override
	public boolean visit(ConstStatement statement) {
		return false;
	}
	@Override
	public boolean visit(NodeDefImpl statement) {
		return false;
	}

}
