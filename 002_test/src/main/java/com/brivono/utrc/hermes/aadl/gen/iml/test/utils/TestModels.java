package com.brivono.utrc.hermes.aadl.gen.iml.test.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.junit.Assert;
import org.osate.aadl2.ModelUnit;
import org.osate.xtext.aadl2.Aadl2StandaloneSetup;

/**
 * Loads models into one resource set, as the program does, and captures what code prints.
 */
public class TestModels {

	/**
	 * Loads the files in order into one new resource set, then the AADL text when one is given, and
	 * gives the root of the last.
	 */
	public static ModelUnit load(String text, String... paths) throws IOException {
		// Registers the AADL language with EMF before any resource is loaded; the call is repeated
		// on every load.
		Aadl2StandaloneSetup.doSetup();
		ResourceSet resourceSet = new ResourceSetImpl();
		Resource resource = null;
		// Later files can refer to earlier ones because all share the resource set; with no paths
		// and no text, resource stays null and the return throws NullPointerException.
		for (String path : paths) {
			resource = resourceSet.getResource(URI.createURI(path), true);
		}
		if (text != null) {
			resource = resourceSet.createResource(URI.createURI("inline.aadl"));
			resource.load(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), Collections.emptyMap());
		}
		return (ModelUnit) resource.getContents().get(0);
	}

	/**
	 * Runs the action and gives what it printed on standard output and standard error.
	 */
	public static String capture(Runnable action) {
		PrintStream out = System.out;
		PrintStream err = System.err;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Autoflush is on and both streams share one buffer, so output and errors interleave in
		// the order written.
		PrintStream printed = new PrintStream(bytes, true, StandardCharsets.UTF_8);
		System.setOut(printed);
		System.setErr(printed);
		try {
			action.run();
		} finally {
			// Restored even when the action throws, so later tests print normally.
			System.setOut(out);
			System.setErr(err);
		}
		return bytes.toString(StandardCharsets.UTF_8);
	}

	public static void assertContains(String text, String... parts) {
		for (String part : parts) {
			Assert.assertTrue("expected <" + part + "> in:\n" + text, text.contains(part));
		}
	}
}
