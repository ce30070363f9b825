/*
 * Joins AadlVisitor with findTargets, which maps a classifier to the list of verification targets
 * reported for it.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.targets.annex;

import com.brivono.utrc.hermes.aadl.gen.iml.targets.VerificationTarget;
import com.brivono.utrc.hermes.aadl.gen.iml.visitor.AadlVisitor;

import java.util.List;

import org.osate.aadl2.Classifier;

public interface AnnexTargetFinder extends AadlVisitor {

	public List<VerificationTarget> findTargets(Classifier classifier);
	
}
