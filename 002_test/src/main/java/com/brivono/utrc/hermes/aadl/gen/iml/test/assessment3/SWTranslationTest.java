/*
 * Loads three AADL files into one EMF resource set, translates the model unit of the last one to
 * IML, prints each text it returns and checks that exactly one text comes back with the expected
 * package, input port, guarantee and refinement. The registry provider and the Xtext setup must
 * both be in place before any resource is loaded, because loading parses each file with the AADL
 * grammar.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.test.assessment3;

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
public class SWTranslationTest {

	@Test
	public void test(){


		try {
			// Installs a plain extension registry as the default so that registry lookups work
			// outside a running platform; if a provider is already set, the CoreException is only
			// printed and the test goes on.
			RegistryFactory.setDefaultRegistryProvider(()->{
				Object masterToken = new Object();
				IExtensionRegistry registry = RegistryFactory.createRegistry(new RegistryStrategy(null, null), masterToken, null);
				return registry;
			});
		} catch (CoreException e) {
			e.printStackTrace();
		}

		Aadl2StandaloneSetup.doSetup();

		ResourceSet aadlResourceSet = new ResourceSetImpl();

		Resource r;

		// All three files share one resource set so that references from SW to the base packages
		// can resolve; r is overwritten each time and ends up holding the SW resource.
		r = aadlResourceSet.getResource(URI.createURI("models/assessment3/base/Base_Types.aadl"), true);
		r = aadlResourceSet.getResource(URI.createURI("models/assessment3/base/Data_Model.aadl"), true);
		r = aadlResourceSet.getResource(URI.createURI("models/assessment3/sw-aadl/SW.aadl"), true);

		EList<EObject> inObjects = r.getContents();

		AadlTranslator translator = new AadlTranslator();
		// The first root object of SW.aadl is cast to ModelUnit, so that file must start with a
		// package or property set.
		List<String> imlFiles = translator.translateMultiFile(((ModelUnit)inObjects.get(0)));
		for (String model : imlFiles) {
			System.out.println("------------------");
			System.out.println(model);
		}

		// The IML annex passes through verbatim, and its guarantee makes the trait refine Contract.
		Assert.assertEquals(1, imlFiles.size());
		String iml = imlFiles.get(0);
		assertContains(iml, "package iml.SW;", "raw: InDataPort<Real>;", "guarantee: Bool := smooth.data <= raw.data;");
		// The pattern accepts either order of the two refined traits; (?s) lets .* cross newlines,
		// and the two spaces before refines are matched literally.
		Assert.assertTrue(iml, iml.matches("(?s).*trait FilterTrait  refines\\((Contract, Thread|Thread, Contract)\\) \\{.*"));
	}
}
