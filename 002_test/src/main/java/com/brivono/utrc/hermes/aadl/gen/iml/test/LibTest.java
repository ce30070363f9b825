/*
 * Builds the default Aadl2ImlHelper, prints its standard library list, type map and trait map, and
 * checks sample lookups in them. It then compares that helper with the helpers created for the
 * AGREE and IML annex types.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.test;

import com.brivono.utrc.hermes.aadl.gen.iml.model.Annex;
import com.brivono.utrc.hermes.aadl.gen.iml.test.utils.TestModels;
import com.brivono.utrc.hermes.aadl.gen.iml.translator.Aadl2ImlHelper;

import java.util.Set;

import org.junit.Assert;
import org.junit.Test;

public class LibTest {

	@Test
	public void libraryTest() {
		// Prints the helper's library list, type map and trait map, and checks what the tables give.
		Aadl2ImlHelper[] created = new Aadl2ImlHelper[1];
		// The one-slot array lets the lambda hand back the helper, and the empty captured output
		// means that creating it prints nothing.
		Assert.assertEquals("", TestModels.capture(() -> created[0] = Aadl2ImlHelper.createHelper()));
		Aadl2ImlHelper helper = created[0];

		System.out.println(helper.standardLibs);
		System.out.println(helper.standardTypeMap);
		System.out.println(helper.standardTraitMap);

		// containsAll only requires these three libraries, so the list may hold more.
		Assert.assertTrue(helper.standardLibs.containsAll(Set.of("Base_Types", "Data_Model", "AADL_Project")));
		Assert.assertEquals("InEventDataPort", helper.getStandardTypeTranslation("IN_EVENT_DATA"));
		Assert.assertEquals("OutEventPort", helper.getStandardTypeTranslation("OUT_EVENT"));
		Assert.assertEquals("InOutDataPort", helper.getStandardTypeTranslation("IN_OUT_DATA"));
		Assert.assertEquals("Int", helper.getStandardTypeTranslation("Base_Types::Integer"));
		Assert.assertEquals("Real", helper.getStandardTypeTranslation("aadlreal"));
		Assert.assertEquals(Set.of("System"), helper.standardTraitMap.get("org.osate.aadl2.impl.SystemTypeImpl"));
		Assert.assertEquals(Annex.Type.NONE, helper.type);
		// Only AGREE has a helper of its own, with the same tables.
		Aadl2ImlHelper agree = Aadl2ImlHelper.createHelper(Annex.Type.AGREE);
		Assert.assertEquals(Annex.Type.AGREE, agree.type);
		Assert.assertEquals(helper.standardTraitMap, agree.standardTraitMap);
		// IML has no helper, so createHelper returns null for it.
		Assert.assertNull(Aadl2ImlHelper.createHelper(Annex.Type.IML));
	}

}
