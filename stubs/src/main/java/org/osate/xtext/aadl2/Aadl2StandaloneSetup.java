/*
 * Stand-in for OSATE's Aadl2StandaloneSetup; not OSATE. Its injector gives a ResourceSet, the
 * resource factory of .aadl files and a plain resource service provider for them.
 */
package org.osate.xtext.aadl2;

import com.google.inject.Guice;
import com.google.inject.Injector;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.xtext.parser.IEncodingProvider;
import org.eclipse.xtext.resource.IContainer;
import org.eclipse.xtext.resource.IResourceDescription;
import org.eclipse.xtext.resource.IResourceFactory;
import org.eclipse.xtext.resource.IResourceServiceProvider;
import org.eclipse.xtext.validation.IResourceValidator;

public class Aadl2StandaloneSetup {

	/**
	 * Registers the resource factory of the .aadl extension.
	 */
	public static void doSetup() {
		// Only the factory is registered, whereas Xtext's generated doSetup builds the whole
		// language injector.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("aadl", new AadlResourceFactory());
	}

	public Injector createInjectorAndDoEMFRegistration() {
		doSetup();
		IResourceServiceProvider serviceProvider = new IResourceServiceProvider() {

			@Override
			public boolean canHandle(URI uri) {
				return "aadl".equals(uri.fileExtension());
			}

			@Override
			public IResourceValidator getResourceValidator() {
				// No validation runs: this returns Xtext's no-op validator, not OSATE's AADL
				// checks.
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
