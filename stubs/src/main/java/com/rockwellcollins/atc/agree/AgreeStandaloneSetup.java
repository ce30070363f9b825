/*
 * Stand-in for AGREE's AgreeStandaloneSetup; not AGREE. Its injector gives a ResourceSet, the
 * AADL stand-in's resource factory and a plain resource service provider for .aadl files.
 */
package com.rockwellcollins.atc.agree;

import com.google.inject.Guice;
import com.google.inject.Injector;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.xtext.parser.IEncodingProvider;
import org.eclipse.xtext.resource.IContainer;
import org.eclipse.xtext.resource.IResourceDescription;
import org.eclipse.xtext.resource.IResourceFactory;
import org.eclipse.xtext.resource.IResourceServiceProvider;
import org.eclipse.xtext.validation.IResourceValidator;
import org.osate.xtext.aadl2.AadlResourceFactory;

public class AgreeStandaloneSetup {

	public Injector createInjectorAndDoEMFRegistration() {
		IResourceServiceProvider serviceProvider = new IResourceServiceProvider() {

			@Override
			public boolean canHandle(URI uri) {
				return "aadl".equals(uri.fileExtension());
			}

			@Override
			public IResourceValidator getResourceValidator() {
				return IResourceValidator.NULL;
			}

			@Override
			public IResourceDescription.Manager getResourceDescriptionManager() {
				return null;
			}

			@Override
			public IContainer.Manager getContainerManager() {
				return null;
			}

			@Override
			public IEncodingProvider getEncodingProvider() {
				return (uri) -> "UTF-8";
			}

			@Override
			public <T> T get(Class<T> type) {
				return null;
			}
		};
		return Guice.createInjector(binder -> {
			binder.bind(ResourceSet.class).to(ResourceSetImpl.class);
			binder.bind(IResourceFactory.class).to(AadlResourceFactory.class);
			binder.bind(IResourceServiceProvider.class).toInstance(serviceProvider);
		});
	}
}
