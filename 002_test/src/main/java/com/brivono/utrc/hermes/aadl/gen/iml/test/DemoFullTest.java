/*
 * Translates demo_full.aadl, loaded beside Base_Types and Data_Model, into IML and checks that
 * exactly one text comes out and what it holds. The checks cover where the Counter subclause
 * lands, the assume, guarantee and assert lines with their summary booleans, the omission of
 * lemmas, and the library's constant, function and node. Position checks rely on String.indexOf,
 * which returns -1 for absent text. Registry and Xtext setup must come before any load.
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
public class DemoFullTest {

	@Test
	public void test() {
		// A default provider that is already set, for example by another test in this JVM, makes
		// the call throw CoreException, which is only printed.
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
		aadlResourceSet.getResource(URI.createURI("models/aadl-source/Data_Model.aadl"), true);
		Resource aadlResource = aadlResourceSet.getResource(URI.createURI("models/aadl-source/demo_full.aadl"), true);

		EList<EObject> inObjects = aadlResource.getContents();

		AadlTranslator translator = new AadlTranslator();

		List<String> imlFiles = translator.translateMultiFile((ModelUnit) inObjects.get(0));

		// Each generated file is printed with a separator line.
		for (String model : imlFiles) {
			System.out.println("------------------");
			System.out.println(model);
		}

		// Exactly one text is expected, so get(0) below holds the whole translation.
		Assert.assertEquals(1, imlFiles.size());
		String iml = imlFiles.get(0);
		// The subclause of Counter lands inside its trait, before the type that exhibits it.
		int trait = iml.indexOf("trait CounterTrait  refines(System) {");
		int guarantee = iml.indexOf("[Guarantee{comment=\"counts\"}] REQ1 : Bool := out.data = (init<Int>(0,pre<Int>(out.data) + 1));");
		// The chained comparisons prove that all three texts exist and appear in order. Since
		// guarantee > trait >= 0, a -1 for the guarantee is ruled out, and a missing type line
		// gives -1, which fails the last test. For example, with trait at 40 and guarantee at 120,
		// the check passes only if the type line starts after 120. Passing iml as the message
		// prints the full text on failure.
		Assert.assertTrue(iml, trait >= 0 && guarantee > trait && iml.indexOf("type Counter  exhibits(CounterTrait);") > guarantee);
		assertContains(iml, "[Assume{comment=\"input is positive\"}] A1 : Bool := inp.data > 0;", "total:Int := inp.data + clamp(inp.data);",
				"[Assert{comment=\"\"}] REQ2 : Bool := total >= 0;", "!(total < 0);", "assumption: Bool := A1;", "guarantee: Bool := REQ1;",
				"assertion: Bool := REQ2;");
		// A lemma gives no text.
		Assert.assertFalse(iml.contains("bounded"));
		// The library: const, fun and node; the implementation assigns through a node call.
		assertContains(iml, "LIMIT := 10;", "clamp : (Int) -> Int := fun (x: Int): Int{\n\t if (x > LIMIT) {LIMIT} else {x}\n};",
				"type counter exhibits (Synchronous) enum {node}\n{\n\tf: (Bool) -> (Int);", "forall (reset:Bool){\n\t\t\tvar count:(Int) :=f(reset);",
				"count = (init<Int>(0,if (reset) {0} else {pre<Int>(count) + 1}))", "type Counter_dot_impl   exhibits(CounterTrait){\n\tout.data = counter.node.f(false);");

	}

}
