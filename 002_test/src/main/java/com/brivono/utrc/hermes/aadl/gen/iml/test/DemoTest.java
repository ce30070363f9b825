/*
 * Translates demo.aadl, loaded with Base_Types, into IML and checks the single resulting text: the
 * package line, a component's type and trait with typed ports, an implementation's subcomponents,
 * and what each connection kind asserts. The registry provider and Xtext setup come first so the
 * parser runs outside a running Eclipse. demo's resource is loaded last, and only its first root,
 * as a ModelUnit, is translated.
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
public class DemoTest {

	@Test
	public void test() {
		// When a default provider is already set, the call throws CoreException; it is printed and
		// the test continues.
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
		Resource aadlResource = aadlResourceSet.getResource(URI.createURI("models/aadl-source/demo.aadl"), true);

		EList<EObject> inObjects = aadlResource.getContents();

		AadlTranslator translator = new AadlTranslator();

		// The cast needs the first root of demo.aadl to be a ModelUnit; an empty resource makes
		// get(0) throw.
		List<String> imlFiles = translator.translateMultiFile((ModelUnit) inObjects.get(0));

		for (String model : imlFiles) {
			System.out.println("------------------");
			System.out.println(model);
		}

		// demo withs only the standard Base_Types, so it gives one text, under NONE's "aadl".
		Assert.assertEquals(1, imlFiles.size());
		String iml = imlFiles.get(0);
		// The trait fragment fixes port order and tab indentation, and the Plant implementation
		// fragment requires sensor to be declared directly before monitor. The connection
		// fragments in the next check end with the following connection's name, so each
		// connection's asserts must come directly before the next connection.
		assertContains(iml, "package aadl.demo;", "type Sensor  exhibits(SensorTrait);",
				"trait SensorTrait  refines(System) {\n\treading: OutDataPort<Int>;\n\talarm: OutEventPort<Bool>;\n};",
				"status: OutEventDataPort<Bool, Bool>;", "type Plant_dot_impl   exhibits(PlantTrait){\n\tsensor : Sensor;\n\tmonitor : Monitor;");
		// A data port connection asserts its data, an event port connection its event, and an
		// event data port connection both.
		assertContains(iml,
				"c1 : Connector<OutDataPort<Int>, InDataPort<Int>> := connect<OutDataPort<Int>, InDataPort<Int>>(sensor.reading, monitor.input);\n\tassert{sensor.reading.data = monitor.input.data};\n\tc2",
				"c2 : Connector<OutEventPort<Bool>, InEventPort<Bool>> := connect<OutEventPort<Bool>, InEventPort<Bool>>(sensor.alarm, monitor.trigger);\n\tassert{sensor.alarm.event = monitor.trigger.event};\n\tc3",
				"(monitor.status, status);\n\tassert{monitor.status.data = status.data};\n\tassert{monitor.status.event = status.event};");

	}

}
