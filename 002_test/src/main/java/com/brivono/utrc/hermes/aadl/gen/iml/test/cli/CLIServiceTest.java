/*
 * Runs the command-line service on a list of files and on a folder, captures what it prints, and
 * checks that the chosen model's absolute path comes first, followed by its translated text. It
 * also checks that an entry name matching no input raises an error, and that the command-line
 * entry point reports a missing option and prints usage. Each verify call writes into a fresh
 * temporary folder, which is deleted in a finally block even when the call throws.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.test.cli;

import static com.brivono.utrc.hermes.aadl.gen.iml.test.utils.TestModels.assertContains;

import com.google.common.collect.Lists;
import com.google.common.io.Files;
import com.brivono.utrc.hermes.aadl.gen.iml.cli.Aadl2ImlCLI;
import com.brivono.utrc.hermes.aadl.gen.iml.cli.CLIService;
import com.brivono.utrc.hermes.aadl.gen.iml.test.utils.TestModels;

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
		File outputFolder = Files.createTempDir();
		// The entry name demo_full picks demo_full.aadl; the other two files only supply the base
		// packages it refers to.
		List<File> inputs = Lists.newArrayList(
				new File("models/aadl-source/demo_full.aadl"),
				new File("models/aadl-source/Base_Types.aadl"),
				new File("models/aadl-source/Data_Model.aadl")
				);
		String printed;
		try {
			printed = TestModels.capture(() -> service.verify(inputs, entryModel, outputFolder));
		} finally {
			try {
				FileUtils.deleteDirectory(outputFolder);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// The path of the chosen model, then its IML.
		Assert.assertEquals(new File("models/aadl-source/demo_full.aadl").getAbsolutePath(), printed.lines().findFirst().get());
		assertContains(printed, "package agree.demo_full;", "[Guarantee{comment=\"counts\"}] REQ1 : Bool := out.data = (init<Int>(0,pre<Int>(out.data) + 1));");
	}

	@Test
	public void folderInputTest() throws IOException {
		// A folder gives the .aadl files directly inside it, and the name matches in any case.
		File outputFolder = Files.createTempDir();
		String printed;
		try {
			printed = TestModels.capture(() -> new CLIService().verify(Lists.newArrayList(new File("models/aadl-source")), "D", outputFolder));
		} finally {
			FileUtils.deleteDirectory(outputFolder);
		}

		Assert.assertEquals(new File("models/aadl-source/d.aadl").getAbsolutePath(), printed.lines().findFirst().get());
		// One text per annex kind; the verdict annex, which has no translator, is reported.
		Assert.assertEquals(3, printed.lines().filter(line -> line.startsWith("package ")).count());
		assertContains(printed, "UNSUPPORTED ANNEX verdict", "[ agree.VERDICT_Properties.VERDICT_Properties{ ", "[ iml.VERDICT_Properties.VERDICT_Properties{ ",
				"[ verdict.VERDICT_Properties.VERDICT_Properties{ ", "type componentType_T enum {Software, Hardware, Hybrid};");
		Assert.assertFalse(printed.contains("_annex_name_toreplace_"));
		// A name that matches no input is reported.
		try {
			new CLIService().verify(Lists.newArrayList(new File("models/aadl-source")), "demo_ful", outputFolder);
			// Reaching this line means verify did not throw, which fails the test; demo_ful is a
			// prefix of demo_full, so a prefix alone must not count as a match.
			Assert.fail();
		} catch (IllegalArgumentException e) {
			assertContains(e.getMessage(), "demo_ful");
		}
	}

	@Test
	public void usageTest() {
		// -o and -v are required; --help prints the usage.
		String missing = TestModels.capture(() -> Aadl2ImlCLI.main(new String[] { "-v", "demo", "models/aadl-source" }));
		assertContains(missing, "Missing required option", "Usage: aadl2iml");
		// The usage printed for --help must list the --output option together with the value
		// output.
		assertContains(TestModels.capture(() -> Aadl2ImlCLI.main(new String[] { "--help" })), "Usage: aadl2iml", "--output=output");
	} 
	
}
