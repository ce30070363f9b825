package com.brivono.utrc.hermes.aadl.gen.iml.translator.annex;

import java.util.Set;

import org.osate.aadl2.Classifier;

/**
 * Interface that defines a Trait Finder in {@link AnnexSubclause}
 * e.g. Contract
 *
 */
public interface AnnexTraitFinder {
	/**
	 * Find all traits of a classifier in its AnnexSubclause
	 * @param component
	 * @return a set of string describing the trait
	 */
	public Set<String> findTraitsInAnnex(Classifier component);
}
