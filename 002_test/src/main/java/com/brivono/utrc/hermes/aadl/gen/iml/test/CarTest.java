/*
 * Loads the car-example AADL packages into one EMF resource set, translates the Car package into
 * IML texts, prints them, and checks how many texts come out and what they contain. The registry
 * provider and Aadl2StandaloneSetup.doSetup() come before any load, so the Xtext AADL parser works
 * outside a running Eclipse. Car's dependencies are loaded into the same set first so that its
 * references to them resolve. Only the first root object of Car.aadl, cast to ModelUnit, is
 * translated.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.test;

import static com.brivono.utrc.hermes.aadl.gen.iml.test.utils.TestModels.assertContains;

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
import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osate.aadl2.ModelUnit;
import org.osate.xtext.aadl2.Aadl2StandaloneSetup;

@RunWith(XtextRunner.class)
public class CarTest {

	@Test
	public void test() {
		// The CoreException is thrown when a default provider is already set, for example by an
		// earlier test in the same JVM. It is only printed, and the test goes on.
		try {
			// Standalone extension registry so the model can be loaded outside a running Eclipse
			RegistryFactory.setDefaultRegistryProvider(() -> {
				Object masterToken = new Object();
				IExtensionRegistry registry = RegistryFactory.createRegistry(new RegistryStrategy(null, null), masterToken,
						null);
				return registry;
			});
		} catch (CoreException e) {
			e.printStackTrace();
		}

		Aadl2StandaloneSetup.doSetup();

		ResourceSet aadlResourceSet = new ResourceSetImpl();

		aadlResourceSet.getResource(URI.createURI("models/aadl-source/car-example/Base_Types.aadl"), true);
		aadlResourceSet.getResource(URI.createURI("models/aadl-source/car-example/Agree_Nodes.aadl"), true);
		aadlResourceSet.getResource(URI.createURI("models/aadl-source/car-example/Steering.aadl"), true);
		aadlResourceSet.getResource(URI.createURI("models/aadl-source/car-example/Transmission.aadl"), true);
		aadlResourceSet.getResource(URI.createURI("models/aadl-source/car-example/Types.aadl"), true);
		Resource aadlResource = aadlResourceSet.getResource(URI.createURI("models/aadl-source/car-example/Car.aadl"), true);

		EList<EObject> inObjects = aadlResource.getContents();

		AadlTranslator translator = new AadlTranslator();

		// If Car.aadl parsed to no root object, get(0) throws IndexOutOfBoundsException; a root
		// that is not a ModelUnit fails the cast.
		List<String> imlFiles = translator.translateMultiFile((ModelUnit) inObjects.get(0));

		for (String model : imlFiles) {
			System.out.println("------------------");
			System.out.println(model);
		}

		// One text for Car and one for each unit it withs, but the standard Base_Types.
		Assert.assertEquals(5, imlFiles.size());
		// Joining all texts lets each fragment be found whichever file holds it, so the order of
		// the list does not matter.
		String iml = String.join("\n", imlFiles);
		assertContains(iml, "package agree.Agree_Nodes;", "package agree.Steering;", "package agree.Transmission;", "package agree.Types;",
				"import agree.Steering.*;", "speed: InDataPort<Speed>;", "wheel : Wheel;",
				"REQ1 : Bool := limit(angle.data, 45) <= 45;", "REQ2 : Bool := turned.data = rising.node.f(angle.data > 0);",
				"r = (init<Bool>(false,(x && !pre<Bool>(x))))", "REQ1 : Bool := rising.node.f(wheel.turned) => gearbox.gear = 1;");

	}

}
