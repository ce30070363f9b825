/*
 * Declares an Xtext test injector provider and registry configurator whose two registry hooks do
 * nothing and whose getInjector returns null.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.cli;

import com.google.inject.Injector;

import org.eclipse.xtext.junit4.IInjectorProvider;
import org.eclipse.xtext.junit4.IRegistryConfigurator;

public class AADLInjectorProvider implements IInjectorProvider,IRegistryConfigurator{

	@Override
	public void setupRegistry() {
		
	}

	@Override
	public void restoreRegistry() {
		
		
	}

	@Override
	public Injector getInjector() {
		return null;
	}

}
