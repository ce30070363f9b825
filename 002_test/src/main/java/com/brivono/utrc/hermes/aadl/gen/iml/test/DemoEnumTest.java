/*
 * Loads demo_enum.aadl together with Base_Types and Data_Model into one resource set, translates
 * its first root ModelUnit into IML texts, prints each text, and checks the generated enumeration
 * type and the port typed by it. Registry and Xtext setup must come before any load so that .aadl
 * files parse outside a running Eclipse.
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osate.aadl2.ModelUnit;
import org.osate.xtext.aadl2.Aadl2StandaloneSetup;

@RunWith(XtextRunner.class)
public class DemoEnumTest {

	@Test
	public void test() {
		// A second call to setDefaultRegistryProvider in the same JVM throws CoreException. It is
		// printed and ignored, and the registry already set stays in use.
		try {
			// Standalone extension registry so the model can be loaded outside a running Eclipse
			RegistryFactory.setDefaultRegistryProvider(() -> {
				Object masterToken = new Object();
				IExtensionRegistry registry = RegistryFactory.createRegistry(new RegistryStrategy(null, null),
						masterToken, null);
				return registry;
			});
		} catch (CoreException e) {
			e.printStackTrace();
		}

		Aadl2StandaloneSetup.doSetup();

		ResourceSet aadlResourceSet = new ResourceSetImpl();
		aadlResourceSet.getResource(URI.createURI("models/aadl-source/Base_Types.aadl"), true);
		// Data_Model is loaded before demo_enum so that references from demo_enum to it resolve
		// within this resource set.
		aadlResourceSet.getResource(URI.createURI("models/aadl-source/Data_Model.aadl"), true);
		Resource aadlResource = aadlResourceSet.getResource(URI.createURI("models/aadl-source/demo_enum.aadl"), true);

		EList<EObject> inObjects = aadlResource.getContents();

		AadlTranslator translator = new AadlTranslator();

		List<String> imlFiles = translator.translateMultiFile((ModelUnit) inObjects.get(0));

		// Each text is printed after a separator line, so the generated texts can be read in the
		// test output.
		for (String model : imlFiles) {
			System.out.println("------------------");
			System.out.println(model);
		}

		// The enumeration data type lists its Data_Model::Enumerators, and a port of it is typed by
		// its name.
		assertContains(String.join("\n", imlFiles), "type Mode exhibits(Data) enum{\n\tOff,\n\tStandby,\n\tOn\n};",
				"mode: InDataPort<Mode>;");

	}

}
