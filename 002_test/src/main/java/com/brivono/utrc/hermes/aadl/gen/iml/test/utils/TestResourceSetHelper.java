package com.brivono.utrc.hermes.aadl.gen.iml.test.utils;

import org.eclipse.xtext.resource.XtextResourceSet;

/**
 * Gives TestHelper a new resource set for each parse.
 */
public class TestResourceSetHelper {

	/**
	 * A new set each time, so no parse sees another parse's resources.
	 */
	public XtextResourceSet getResourceSet() {
		return new XtextResourceSet();
	}
}
