package com.brivono.utrc.hermes.aadl.gen.iml.test;

import org.junit.Assert;
import org.junit.Test;

public class TestTest {

	@Test
	public void test() {
		System.out.println("foooooo");
		// Fails on every run.
		Assert.assertTrue(false);
	}

}
