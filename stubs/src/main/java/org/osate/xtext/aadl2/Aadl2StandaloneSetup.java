/*
 * Stand-in for OSATE's Aadl2StandaloneSetup; not OSATE.
 */
package org.osate.xtext.aadl2;

import org.eclipse.emf.ecore.resource.Resource;

public class Aadl2StandaloneSetup {

	/**
	 * Registers the resource factory of the .aadl extension.
	 */
	public static void doSetup() {
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("aadl", new AadlResourceFactory());
	}
}
