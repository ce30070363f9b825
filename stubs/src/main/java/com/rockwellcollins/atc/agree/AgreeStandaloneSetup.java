/*
 * Stand-in for AGREE's AgreeStandaloneSetup; not AGREE. Its injector is the AADL stand-in's: a
 * ResourceSet, the resource factory of .aadl files and a plain resource service provider for them.
 */
package com.rockwellcollins.atc.agree;

import com.google.inject.Injector;

import org.osate.xtext.aadl2.Aadl2StandaloneSetup;

public class AgreeStandaloneSetup {

	public Injector createInjectorAndDoEMFRegistration() {
		return new Aadl2StandaloneSetup().createInjectorAndDoEMFRegistration();
	}
}
