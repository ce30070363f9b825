/*
 * Checks the library's jobs beyond plain translation, loading models with TestModels.load, which
 * reads the given files into one resource set and returns the root of the last. The AadlTranslator
 * tests expect output keyed and written as annex/unit. They also expect the ComponentInstance
 * overload of translateSingleFiles to print an instance listing and return the list from the same
 * translator's earlier model-unit call. The other tests check the names that
 * VerificationTargetFinder and each annex target finder give, what AgreeAcceptExtension prints and
 * returns, and how VerdictAcceptExtension hands statements to a visitor and reports a subclause of
 * another annex.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.test;

import static com.brivono.utrc.hermes.aadl.gen.iml.test.utils.TestModels.assertContains;

import com.brivono.utrc.hermes.aadl.gen.iml.targets.VerificationTarget;
import com.brivono.utrc.hermes.aadl.gen.iml.targets.VerificationTargetFinder;
import com.brivono.utrc.hermes.aadl.gen.iml.targets.annex.AgreeTargetFinder;
import com.brivono.utrc.hermes.aadl.gen.iml.targets.annex.ImlTargetFinder;
import com.brivono.utrc.hermes.aadl.gen.iml.targets.annex.ResoluteTargetFinder;
import com.brivono.utrc.hermes.aadl.gen.iml.test.utils.TestModels;
import com.brivono.utrc.hermes.aadl.gen.iml.translator.AadlTranslator;
import com.brivono.utrc.hermes.aadl.gen.iml.visitor.AgreeAcceptExtension;
import com.brivono.utrc.hermes.aadl.gen.iml.visitor.VerdictAcceptExtension;
import com.brivono.utrc.hermes.aadl.gen.iml.visitor.VerdictVisitor;
import com.ge.research.osate.verdict.dsl.verdict.VerdictContractSubclause;
import com.ge.research.osate.verdict.dsl.verdict.VerdictLibrary;
import com.ge.research.osate.verdict.dsl.verdict.impl.CyberMissionImpl;
import com.ge.research.osate.verdict.dsl.verdict.impl.CyberRelImpl;
import com.ge.research.osate.verdict.dsl.verdict.impl.CyberReqImpl;
import com.ge.research.osate.verdict.dsl.verdict.impl.EventImpl;
import com.ge.research.osate.verdict.dsl.verdict.impl.SafetyRelImpl;
import com.ge.research.osate.verdict.dsl.verdict.impl.SafetyReqImpl;
import com.rockwellcollins.atc.agree.agree.AgreeContract;
import com.rockwellcollins.atc.agree.agree.AgreeContractSubclause;
import com.rockwellcollins.atc.agree.analysis.ast.AgreeProgram;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.BasicEList;
import org.junit.Assert;
import org.junit.Test;
import org.osate.aadl2.AadlPackage;
import org.osate.aadl2.Classifier;
import org.osate.aadl2.ComponentCategory;
import org.osate.aadl2.DefaultAnnexSubclause;
import org.osate.aadl2.ModelUnit;
import org.osate.aadl2.instance.ComponentInstance;
import org.osate.aadl2.instance.ConnectionInstance;

/**
 * The library's jobs beside the translations the other tests run.
 */
public class LibraryJobsTest {

	/**
	 * Order matters here: load returns the root of the last file, so every test using D works on
	 * d.aadl, with Base_Types and VERDICT_Properties in the same resource set.
	 */
	private static final String[] D = { "models/aadl-source/Base_Types.aadl", "models/aadl-source/VERDICT_Properties.aadl", "models/aadl-source/d.aadl" };

	/**
	 * Matches the exact classifier name, implementation names such as "Vehicle.impl" included. A
	 * missing name throws NoSuchElementException from get(), and a unit that is not an AadlPackage
	 * fails the cast.
	 */
	private static Classifier classifier(ModelUnit unit, String name) {
		return ((AadlPackage) unit).getOwnedPublicSection().getOwnedClassifiers().stream().filter(c -> c.getName().equals(name)).findFirst().get();
	}

	@Test
	public void textsAreKeyedByAnnexAndUnit() throws Exception {
		// Only d.aadl's resource is passed, yet the keys below also cover VERDICT_Properties,
		// which d withs.
		Map<String, String> texts = new AadlTranslator().getTranslatedIMLTextualModels(TestModels.load(null, D).eResource());

		// The exact set means Base_Types gets no key, though it is loaded, and no key exists for
		// the resolute or NONE annex kinds.
		Assert.assertEquals(Set.of("agree/d", "agree/VERDICT_Properties", "iml/d", "iml/VERDICT_Properties", "verdict/d", "verdict/VERDICT_Properties"), texts.keySet());
		// The verdict text of d names the property set through the annotation form that
		// PropertyTranslator's type for a property set is refined by.
		assertContains(texts.get("verdict/d"), "package verdict.d;", "[ verdict.VERDICT_Properties.VERDICT_Properties{ ");
		assertContains(texts.get("iml/VERDICT_Properties"), "package iml.VERDICT_Properties;", "type VERDICT_Properties {");
	}

	@Test
	public void filesAreWrittenPerAnnexAndUnit() throws Exception {
		ModelUnit unit = TestModels.load(null, "models/aadl-source/Base_Types.aadl", "models/aadl-source/demo_full.aadl");
		Path folder = Files.createTempDirectory("iml");

		// The folder is passed as a string ending in a separator, and the file is expected at
		// folder/agree/demo_full.iml.
		new AadlTranslator().getTranslatedIMLFiles(unit.eResource(), folder + File.separator);

		Assert.assertTrue(Files.readString(folder.resolve("agree/demo_full.iml")).startsWith("package agree.demo_full;"));
		// Exactly one entry means demo_full yields only the agree folder, with no folder for any
		// other annex.
		Assert.assertEquals(1, folder.toFile().list().length);
	}

	@Test
	public void instanceListingPrintsAndGivesTheLastTranslation() throws Exception {
		AadlTranslator translator = new AadlTranslator();
		// This call must come first on the same translator, since the instance call below is
		// expected to return this same list.
		List<String> translated = translator.translateSingleFiles(TestModels.load(null, "models/aadl-source/Base_Types.aadl", "models/aadl-source/demo.aadl"));
		// Each proxy answers only the method names in its map, so these maps list every call the
		// listing makes on each instance.
		ConnectionInstance connection = instance(ConnectionInstance.class, Map.of("getName", "c1", "getQualifiedName", "Plant_impl_Instance.c1"));
		ComponentInstance sensor = instance(ComponentInstance.class, Map.of("getName", "sensor", "getCategory", ComponentCategory.SYSTEM, "getAllComponentInstances", new BasicEList<>()));
		ComponentInstance root = instance(ComponentInstance.class, Map.of("getAllComponentInstances", new BasicEList<>(List.of(sensor)), "getAllEnclosingConnectionInstances",
				new BasicEList<>(List.of(connection)), "toString", "Plant_impl_Instance"));
		List<List<String>> listed = new ArrayList<>();

		// The result goes into a list because a lambda cannot assign a local variable.
		String printed = TestModels.capture(() -> listed.add(translator.translateSingleFiles(root)));

		// Expected order: the root's toString, then each component's name and category, then each
		// connection's name and qualified name. Removing "\r" lets the check pass where println
		// ends lines with "\r\n".
		Assert.assertEquals("Plant_impl_Instance\nsensor\nSYSTEM\nc1\nPlant_impl_Instance.c1\n", printed.replace("\r", ""));
		// The instance overload translates nothing here and gives back the list the translator
		// produced for the model unit.
		Assert.assertEquals(translated, listed.get(0));
	}

	/**
	 * Dispatch is by method name only, so overloads share one answer and arguments are ignored. An
	 * unlisted method returns null, which for a primitive return type such as hashCode throws
	 * NullPointerException on unboxing.
	 */
	private static <T> T instance(Class<T> type, Map<String, Object> answers) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> answers.get(method.getName())));
	}

	@Test
	public void verificationTargetsIncludeThoseOfExtendedClassifiers() throws Exception {
		ModelUnit unit = TestModels.load(null, D);

		// Vehicle.impl has no target of its own here; Vehicle.verdict comes from the classifier it
		// extends. Each target is named classifier.annex.
		Assert.assertEquals(Set.of("Vehicle.verdict"), new VerificationTargetFinder().findVerificationTargets(classifier(unit, "Vehicle.impl")));
		Assert.assertEquals(Set.of("Controller.agree", "Controller.iml"), new VerificationTargetFinder().findVerificationTargets(classifier(unit, "Controller")));
		// Subclauses of one kind on two classifiers stay apart.
		Classifier counter = classifier(TestModels.load(null, "models/aadl-source/Base_Types.aadl", "models/aadl-source/demo_full.aadl"), "Counter.impl");
		// Counter and Counter.impl both carry agree subclauses; the dot in Counter.impl becomes
		// "_dot_", giving Counter_dot_impl.agree, so the two names differ.
		Assert.assertEquals(Set.of("Counter.agree", "Counter_dot_impl.agree"), new VerificationTargetFinder().findVerificationTargets(counter));
	}

	@Test
	public void annexTargetFinders() throws Exception {
		Classifier controller = classifier(TestModels.load(null, D), "Controller");

		List<VerificationTarget> targets = new AgreeTargetFinder().findTargets(controller);
		// The agree finder returns one target named after the classifier alone, without the
		// ".agree" suffix that VerificationTargetFinder adds.
		Assert.assertEquals(1, targets.size());
		Assert.assertEquals("Controller", targets.get(0).name);
		// VerificationTargetFinder lists Controller.iml, yet the IML finder returns no target for
		// Controller.
		Assert.assertTrue(new ImlTargetFinder().findTargets(controller).isEmpty());
		Assert.assertTrue(new ResoluteTargetFinder().findTargets(controller).isEmpty());
	}

	@Test
	public void agreeProgramIsPrintedAndReturned() throws Exception {
		Classifier counter = classifier(TestModels.load(null, "models/aadl-source/Base_Types.aadl", "models/aadl-source/demo_full.aadl"), "Counter");
		// Counter's first subclause is taken to be its agree annex; the parsed form holds the
		// contract.
		DefaultAnnexSubclause subclause = (DefaultAnnexSubclause) counter.getOwnedAnnexSubclauses().get(0);
		AgreeContract contract = (AgreeContract) ((AgreeContractSubclause) subclause.getParsedAnnexSubclause()).getContract();
		String[] returned = new String[1];

		// The visitor argument is null, so the result here comes from the program alone.
		String printed = TestModels.capture(() -> returned[0] = new AgreeAcceptExtension().accept(new AgreeProgram(List.of(contract)), null));

		// What is printed is exactly the returned text plus one line separator, so accept prints
		// its result once.
		Assert.assertEquals(returned[0] + System.lineSeparator(), printed);
		// Each statement kind gives a line, with the name after it where the statement has one
		// (A1, safe).
		assertContains(returned[0], "AssumeStatement A1\n", "GuaranteeStatement\n", "LemmaStatement\n", "PropertyStatement safe\n");
	}

	@Test
	public void verdictStatementsReachTheVisitorByKind() throws Exception {
		ModelUnit unit = TestModels.load(null, D);
		List<String> visited = new ArrayList<>();
		// The subclause and library visits return false. Each statement visit records its kind and
		// returns true, because List.add returns true.
		VerdictVisitor visitor = new VerdictVisitor() {
			public boolean visit(VerdictContractSubclause subClause) {
				return false;
			}

			public boolean visit(VerdictLibrary library) {
				return false;
			}

			public boolean visit(CyberReqImpl cyberReq) {
				return visited.add("CyberReq");
			}

			public boolean visit(CyberRelImpl cyberReq) {
				return visited.add("CyberRel");
			}

			public boolean visit(CyberMissionImpl cyberReq) {
				return visited.add("CyberMission");
			}

			public boolean visit(SafetyRelImpl cyberReq) {
				return visited.add("SafetyRel");
			}

			public boolean visit(SafetyReqImpl cyberReq) {
				return visited.add("SafetyReq");
			}

			public boolean visit(EventImpl cyberReq) {
				return visited.add("Event");
			}
		};

		// Vehicle's verdict subclause gives null and shows the visitor a CyberReq and then an
		// Event, in that order.
		Assert.assertNull(new VerdictAcceptExtension().accept(classifier(unit, "Vehicle").getOwnedAnnexSubclauses().get(0), visitor));
		Assert.assertEquals(List.of("CyberReq", "Event"), visited);
		// Another annex's subclause gives back the failed cast.
		Exception[] failure = new Exception[1];
		// Controller's first subclause belongs to another annex. accept is expected to catch the
		// ClassCastException, print it and return it rather than throw.
		String printed = TestModels.capture(() -> failure[0] = new VerdictAcceptExtension().accept(classifier(unit, "Controller").getOwnedAnnexSubclauses().get(0), visitor));
		Assert.assertTrue(failure[0] instanceof ClassCastException);
		assertContains(printed, "ClassCastException");
	}
}
