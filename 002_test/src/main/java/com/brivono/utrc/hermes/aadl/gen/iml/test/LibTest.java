package com.brivono.utrc.hermes.aadl.gen.iml.test;

import com.brivono.utrc.hermes.aadl.gen.iml.translator.Aadl2ImlHelper;

import org.junit.Test;

public class LibTest {

	@Test
	public void libraryTest() {
		// Prints the helper's library list, type map and trait map; nothing is asserted, so the
		// test passes unless creating the helper throws.
		Aadl2ImlHelper helper = Aadl2ImlHelper.createHelper();

		System.out.println(helper.standardLibs);
		System.out.println(helper.standardTypeMap);
		System.out.println(helper.standardTraitMap);
	}

}
