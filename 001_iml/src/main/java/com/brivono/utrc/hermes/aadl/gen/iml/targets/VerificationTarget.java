package com.brivono.utrc.hermes.aadl.gen.iml.targets;

/**
* A verification target has a name, e.g. the classifier name, and the annex type we're verifying, e.g. "agree"
*/
public class VerificationTarget {
	/**
	 * Only name is assigned by AgreeTargetFinder; annex is left null there.
	 */
	public String name;
	public String annex;
}
