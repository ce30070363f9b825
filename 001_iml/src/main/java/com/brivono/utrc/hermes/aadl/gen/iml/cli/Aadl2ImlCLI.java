/*
 * Reads the command line with picocli into an output folder, a model name and one or more input
 * files or folders, then passes them to CLIService.verify, which does all the work.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.cli;

import com.google.common.collect.Lists;

import java.io.File;

import picocli.CommandLine;

@CommandLine.Command(name="aadl2iml", mixinStandardHelpOptions = true)
public class Aadl2ImlCLI implements Runnable
{
	
	@CommandLine.Option(names = {"-o","--output"},required = true,paramLabel = "output",description = "The output folder")
	File output;
	
	@CommandLine.Option(names = {"-v","--verify"},required = true,paramLabel = "verify",description = "Which model to verify")
	String verify;
	
	/**
	 * Picocli stops with an error before run when -o or -v is missing or no input is given, so run
	 * can use all three fields.
	 */
	@CommandLine.Parameters(arity = "1..*", paramLabel = "FILE/FOLDER", description="One or more aadl files or folders containing aadl files")
	File[] inputs;
	
    @Override
    public void run() {
		CLIService service = new CLIService();
		service.verify(Lists.newArrayList(inputs), verify, output);
    }

    public static void main( String[] args )
    {   
    		CommandLine.run(new Aadl2ImlCLI(),args);
    }
}
