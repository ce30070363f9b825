package com.brivono.utrc.hermes.aadl.gen.iml.test;

import com.brivono.utrc.hermes.aadl.gen.iml.translator.AadlTranslator;

import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.RegistryStrategy;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.xtext.testing.XtextRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osate.aadl2.ModelUnit;
import org.osate.xtext.aadl2.Aadl2StandaloneSetup;

@RunWith(XtextRunner.class)
public class CarTest {

	@Test
	public void test() {
		try {
			// Standalone extension registry so the model can be loaded outside a running Eclipse
			RegistryFactory.setDefaultRegistryProvider(() -> {
				Object masterToken = new Object();
				IExtensionRegistry registry = RegistryFactory.createRegistry(new RegistryStrategy(null, null), masterToken,
						null);
				return registry;
			});
		} catch (CoreException e) {
			// A failed registry setup is only printed, and loading then goes on without it.
			e.printStackTrace();
		}

		Aadl2StandaloneSetup.doSetup();

		ResourceSet aadlResourceSet = new ResourceSetImpl();

		// Every file the main model refers to is loaded into the same resource set first, so
		// cross-file references can resolve when Car.aadl is parsed.
		aadlResourceSet.getResource(URI.createURI("models/aadl-source/car-example/Base_Types.aadl"), true);
		aadlResourceSet.getResource(URI.createURI("models/aadl-source/car-example/Agree_Nodes.aadl"), true);
		aadlResourceSet.getResource(URI.createURI("models/aadl-source/car-example/Steering.aadl"), true);
		aadlResourceSet.getResource(URI.createURI("models/aadl-source/car-example/Transmission.aadl"), true);
		aadlResourceSet.getResource(URI.createURI("models/aadl-source/car-example/Types.aadl"), true);
		// Only the last resource is translated; the others are loaded only to supply referenced
		// declarations.
		Resource aadlResource = aadlResourceSet.getResource(URI.createURI("models/aadl-source/car-example/Car.aadl"), true);

		EList<EObject> inObjects = aadlResource.getContents();

		AadlTranslator transmorgrifier = new AadlTranslator();

		// The first root object is cast to ModelUnit; an empty file throws IndexOutOfBounds and
		// another root type throws ClassCastException.
		List<String> imlFiles = transmorgrifier.translateMultiFile((ModelUnit) inObjects.get(0));

		// Output is only printed; the test passes whenever translation throws nothing.
		for (String model : imlFiles) {
			System.out.println("------------------");
			System.out.println(model);
		}

	}

}
