package com.brivono.utrc.hermes.aadl.gen.iml.test.cli;

import com.google.common.collect.Lists;
import com.google.common.io.Files;
import com.brivono.utrc.hermes.aadl.gen.iml.cli.CLIService;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.Assert;
import org.junit.Test;

public class CLIServiceTest {

	@Test
	public void cliServiceTest() {
		CLIService service = new CLIService();
		String entryModel = "demo_full";
		// Output goes to a fresh temporary directory that is deleted afterwards. A failed delete
		// is only printed.
		File outputFolder = Files.createTempDir();
		List<File> inputs = Lists.newArrayList(
				new File("/home/user/projects/hermes/git/design-domain-integration/osate/com.brivono.utrc.hermes.aadl.gen.iml.test/models/aadl-source/demo_full.aadl"),
				new File("/home/user/projects/hermes/git/design-domain-integration/osate/com.brivono.utrc.hermes.aadl.gen.iml.test/models/aadl-source/Base_Types.aadl"),
				new File("/home/user/projects/hermes/git/design-domain-integration/osate/com.brivono.utrc.hermes.aadl.gen.iml.test/models/aadl-source/Data_Model.aadl")
				);
		// The test passes whenever verify returns without throwing, because the assertion below
		// checks nothing else.
		service.verify(inputs, entryModel, outputFolder);
		try {
			FileUtils.deleteDirectory(outputFolder);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		Assert.assertTrue(true);
	} 
	
}
