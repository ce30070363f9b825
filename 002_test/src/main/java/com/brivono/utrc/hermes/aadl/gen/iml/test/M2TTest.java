package com.brivono.utrc.hermes.aadl.gen.iml.test;

import static com.brivono.utrc.hermes.aadl.gen.iml.test.utils.TestModels.assertContains;

import com.brivono.utrc.hermes.aadl.gen.iml.test.utils.TestModels;
import com.brivono.utrc.hermes.aadl.gen.iml.translator.AadlTranslator;

import java.util.ArrayList;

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
public class M2TTest {

	@Test
	public void test() {
		try {
			// Standalone extension registry so the model can be loaded outside a running Eclipse
			RegistryFactory.setDefaultRegistryProvider(() -> {
				Object masterToken = new Object();
				IExtensionRegistry registry = RegistryFactory.createRegistry(new RegistryStrategy(null, null),
						masterToken, null);
				return registry;
			});
		} catch (CoreException e) {
			// Registry setup errors are only logged and the test continues.
			e.printStackTrace();
		}

		Aadl2StandaloneSetup.doSetup();

		ResourceSet aadlResourceSet = new ResourceSetImpl();
		aadlResourceSet.getResource(URI.createURI("models/aadl-source/Base_Types.aadl"), true);
		aadlResourceSet.getResource(URI.createURI("models/aadl-source/Data_Model.aadl"), true);
		// The property set is loaded as well so d.aadl's property references resolve in the same
		// resource set.
		aadlResourceSet.getResource(URI.createURI("models/aadl-source/VERDICT_Properties.aadl"), true);
		// Only d.aadl is translated; the three files above are loaded to support it.
		Resource aadlResource = aadlResourceSet.getResource(URI.createURI("models/aadl-source/d.aadl"), true);

		EList<EObject> inObjects = aadlResource.getContents();

		AadlTranslator translator = new AadlTranslator();

		// Assumes the first root is a ModelUnit; otherwise the cast throws.
		List<String> imlFiles = new ArrayList<>();
		String printed = TestModels.capture(() -> imlFiles.addAll(translator.translateMultiFile((ModelUnit) inObjects.get(0))));

		for (String model : imlFiles) {
			System.out.println("------------------");
			System.out.println(model);
		}

		// The verdict annex has no translator: it is reported and skipped.
		assertContains(printed, "UNSUPPORTED ANNEX verdict");
		// d and the property set it withs, under each of the agree, iml and verdict annexes.
		Assert.assertEquals(6, imlFiles.size());
		String iml = String.join("\n", imlFiles);
		Assert.assertFalse(iml.contains("CyberReq"));
		Assert.assertFalse(iml.contains("_annex_name_toreplace_"));
		// The property set is a unit of its own, with a type of its properties and an enum type.
		assertContains(iml, "package agree.VERDICT_Properties;",
				"type componentType_T enum {Software, Hardware, Hybrid};",
				"type VERDICT_Properties {\n\tinsideTrustedBoundary : Bool;\n\tstrategyLevel : Int;\n\tcomponentType : componentType_T;\n};");
		// The subcomponent's property associations annotate it, naming that type.
		for (String annex : new String[] { "agree", "iml", "verdict" }) {
			assertContains(iml, "[ " + annex + ".VERDICT_Properties.VERDICT_Properties{ ");
		}
		assertContains(iml, "insideTrustedBoundary=true", "strategyLevel=2", "componentType=componentType_T.Software", " } ] controller : Controller;");

	}

}
