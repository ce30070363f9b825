/*
 * Checks the rules the translators rest on. AGREE expressions in an inline package are expected to
 * turn into IML assignments, and Annex.getTypeByValue maps annex names to kinds.
 * Aadl2ImlHelper.getPropertyValue is expected to render each literal kind, and
 * TranslationData.newModelUnit to set a unit's package and imports per annex.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.test;

import static com.brivono.utrc.hermes.aadl.gen.iml.test.utils.TestModels.assertContains;

import com.brivono.utrc.hermes.aadl.gen.iml.model.Annex;
import com.brivono.utrc.hermes.aadl.gen.iml.model.ModelUnitHelper;
import com.brivono.utrc.hermes.aadl.gen.iml.model.TranslationData;
import com.brivono.utrc.hermes.aadl.gen.iml.test.utils.TestModels;
import com.brivono.utrc.hermes.aadl.gen.iml.translator.Aadl2ImlHelper;
import com.brivono.utrc.hermes.aadl.gen.iml.translator.AadlTranslator;

import java.util.Map;
import java.util.Set;

import org.junit.Assert;
import org.junit.Test;
import org.osate.aadl2.ModelUnit;
import org.osate.aadl2.impl.BooleanLiteralImpl;
import org.osate.aadl2.impl.IntegerLiteralImpl;
import org.osate.aadl2.impl.ListValueImpl;
import org.osate.aadl2.impl.NamedValueImpl;
import org.osate.aadl2.impl.RealLiteralImpl;
import org.osate.aadl2.impl.StringLiteralImpl;

/**
 * The rules the translations rest on.
 */
public class TranslationRulesTest {

	/**
	 * Loaded after Base_Types as its own inline resource, so load returns this package. R's seven
	 * guarantees become REQ1 to REQ7 in source order; for example, "minus" is the sixth and
	 * becomes REQ6.
	 */
	private static final String RULES = String.join("\n",
			"package rules",
			"public",
			"	with Base_Types;",
			"	data Mode",
			"	end Mode;",
			"	system R",
			"		features",
			"			a : in data port Base_Types::Boolean;",
			"			b : in data port Base_Types::Boolean;",
			"			n : in data port Base_Types::Integer;",
			"		annex agree {**",
			"			eq x : real = 1.5;",
			"			guarantee \"mixed\" : (a and b) or not a;",
			"			guarantee \"separate\" : (a) AND (b);",
			"			guarantee \"doubled\" : ((a or b));",
			"			guarantee \"literal right\" : n -> 0;",
			"			guarantee \"pre of argument\" : x -> pre(x);",
			"			guarantee \"minus\" : -n < 0;",
			"			guarantee \"enum\" : enum(Mode, On) = enum(Mode, Off);",
			"		**};",
			"	end R;",
			"	system Q",
			"		annex resolute {** prove(ok(this)) **};",
			"	end Q;",
			"end rules;");

	@Test
	public void agreeExpressions() throws Exception {
		// Keys take the form annex/unit, with the unit named after the package, hence
		// "agree/rules".
		Map<String, String> texts = new AadlTranslator().getIMLFiles(TestModels.load(RULES, "models/aadl-source/Base_Types.aadl"));
		String agree = texts.get("agree/rules");

		// Ports are read through .data, while the eq variable x is not. In "separate", the
		// parentheses around single operands are dropped, and in "doubled" only one pair of the
		// two is kept. REQ4 is typed Int by the literal 0, and REQ5 is typed Real through pre's
		// argument x.
		assertContains(agree, "x:Real := 1.5;",
				// and, or and not in any case; parentheses wrapping a whole expression are kept
				"REQ1 : Bool := (a.data && b.data) || !a.data;", "REQ2 : Bool := a.data && b.data;", "REQ3 : Bool := (a.data || b.data);",
				// an arrow is typed by a literal operand, else by a pre over an argument
				"REQ4 : Bool := init<Int>(n.data,0);", "REQ5 : Bool := init<Real>(x,pre<Real>(x));",
				"REQ6 : Bool := -n.data < 0;", "REQ7 : Bool := Mode.On  = Mode.Off ;",
				"guarantee: Bool := REQ1 && REQ2 && REQ3 && REQ4 && REQ5 && REQ6 && REQ7;");
		// A resolute annex translates to nothing.
		assertContains(texts.get("resolute/rules"), "trait QTrait  refines(System) {");
		// Q still gets a trait, but the prove call does not appear in the text.
		Assert.assertFalse(texts.get("resolute/rules").contains("prove"));
	}

	@Test
	public void annexTypeByValue() {
		// Names match regardless of case: "Agree", "IML", "resolute" and "Verdict" each find their
		// kind.
		Assert.assertEquals(Annex.Type.AGREE, Annex.getTypeByValue("Agree"));
		Assert.assertEquals(Annex.Type.IML, Annex.getTypeByValue("IML"));
		Assert.assertEquals(Annex.Type.RESOLUTE, Annex.getTypeByValue("resolute"));
		Assert.assertEquals(Annex.Type.VERDICT, Annex.getTypeByValue("Verdict"));
		// Unknown annex names such as "aadl" give NONE rather than failing.
		Assert.assertEquals(Annex.Type.NONE, Annex.getTypeByValue("aadl"));
		Assert.assertEquals(Annex.Type.NONE, Annex.getTypeByValue("behavior_specification"));
	}

	@Test
	public void propertyValuePerLiteralKind() {
		// A helper created without an annex type is enough to render literal values.
		Aadl2ImlHelper helper = Aadl2ImlHelper.createHelper();

		Assert.assertEquals("false", helper.getPropertyValue(new BooleanLiteralImpl(false)));
		Assert.assertEquals("-3", helper.getPropertyValue(new IntegerLiteralImpl(-3)));
		// Reals are narrowed to float.
		Assert.assertEquals("0.1", helper.getPropertyValue(new RealLiteralImpl(0.1)));
		// Worked number: float spacing near 1 is about 1.19e-7, so 1.00000001 narrows to 1.0f and
		// prints "1.0".
		Assert.assertEquals("1.0", helper.getPropertyValue(new RealLiteralImpl(1.00000001)));
		// Strings are rendered without quotes.
		Assert.assertEquals("high", helper.getPropertyValue(new StringLiteralImpl("high")));
		// A named value that is no enumeration literal gives nothing.
		Assert.assertEquals("", helper.getPropertyValue(new NamedValueImpl("Unknown")));
		// Nor does a list.
		Assert.assertEquals("", helper.getPropertyValue(new ListValueImpl()));
	}

	@Test
	public void importsOfANewModelUnit() throws Exception {
		ModelUnit unit = TestModels.load(null, "models/aadl-source/Base_Types.aadl", "models/aadl-source/VERDICT_Properties.aadl", "models/aadl-source/d.aadl");
		TranslationData data = new TranslationData();
		// Registers the unit once for every annex kind, NONE included.
		for (Annex.Type type : Annex.Type.values()) {
			data.newModelUnit(type, unit);
		}
		ModelUnitHelper agree = data.translationData.get(Annex.Type.AGREE).get(unit);

		Set<String> standard = Set.of("import iml.systems.*", "import iml.contracts.*", "import iml.software.*");
		// The package is the lowercase annex name, a dot and the unit name.
		Assert.assertEquals("package agree.d", agree._package);
		// Base_Types is not imported; other withed units are, under the same annex.
		Assert.assertTrue(agree.imports.containsAll(standard));
		Assert.assertTrue(agree.imports.containsAll(Set.of("import iml.synchdf.ontological.*", "import agree.VERDICT_Properties.*")));
		// Five imports: the three standard ones, synchdf.ontological and agree.VERDICT_Properties,
		// with none for Base_Types.
		Assert.assertEquals(5, agree.imports.size());
		Assert.assertTrue(data.translationData.get(Annex.Type.VERDICT).get(unit).imports.containsAll(Set.of("import iml.verdict.*", "import iml.lang.utils.*")));
		// The NONE helper has four imports.
		Assert.assertEquals(4, data.translationData.get(Annex.Type.NONE).get(unit).imports.size());
		// A second registration keeps the first helper.
		data.newModelUnit(Annex.Type.AGREE, unit);
		// The same helper object, not an equal one, stays registered.
		Assert.assertSame(agree, data.translationData.get(Annex.Type.AGREE).get(unit));
	}
}
