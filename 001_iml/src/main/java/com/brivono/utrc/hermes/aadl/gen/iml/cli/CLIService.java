/*
 * Collects .aadl files from the given files and folders, parses them into one EMF resource set and
 * picks the resource whose file name matches the requested model. getAllAADLFiles feeds both
 * findEntryModelFile and the loading loop in getEntryResource, which loads every other file before
 * the entry model. verify then gives the entry resource's first root object to
 * translateSingleFiles, passes the resource and the output folder path to getTranslatedIMLFiles,
 * and prints each returned string.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.cli;

import com.google.common.collect.Lists;
import com.google.inject.Injector;
import com.rockwellcollins.atc.agree.AgreeStandaloneSetup;
import com.brivono.utrc.hermes.aadl.gen.iml.translator.AadlTranslator;
import com.brivono.utrc.hermes.aadl.gen.iml.translator.TranslatorFactory;

import java.io.File;
import java.util.Collection;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.SuffixFileFilter;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.xtext.resource.IResourceFactory;
import org.eclipse.xtext.resource.IResourceServiceProvider;
import org.osate.aadl2.ModelUnit;
import org.osate.xtext.aadl2.Aadl2StandaloneSetup;

public class CLIService {
	
	List<File> aadlFiles = Lists.newArrayList();
	
	AadlTranslator translator = TranslatorFactory.aadlTranslator();
	
	/**
	 * Loads every .aadl input, picks the file named entryModel, translates its first root object,
	 * prints each resulting IML text and writes the IML files of each annex and unit to
	 * outputFolder.
	 */
	public void verify(List<File> inputs,String entryModel,File outputFolder) {
		
		List<File> aadlFiles = getAllAADLFiles(inputs);
		
		Resource aadlResource = getEntryResource(aadlFiles, entryModel);
		
		EList<EObject> inObjects = aadlResource.getContents();
		
		AadlTranslator translator = new AadlTranslator();
		
		
		// An entry file with no root object throws IndexOutOfBoundsException here, and a root that
		// is not a ModelUnit throws ClassCastException.
		List<String> imlFiles = translator.translateSingleFiles((ModelUnit)inObjects.get(0));
		
		// The path gets the platform separator appended, so the folder out becomes out/ on Unix.
		translator.getTranslatedIMLFiles(aadlResource, outputFolder.getPath() + File.separator);
		
		imlFiles.forEach(file->{
			System.out.println(file);
		});
	}
	
	private Resource getEntryResource(List<File> aadlFiles,String entryModel) {
		// The AGREE setup registers the annex language. The .aadl files parse with the core AADL
		// grammar, so the resource set, factory and service provider come from the AADL injector.
		new AgreeStandaloneSetup().createInjectorAndDoEMFRegistration();
		Injector injector =
				new Aadl2StandaloneSetup().createInjectorAndDoEMFRegistration();
        ResourceSet rs = injector.getInstance(ResourceSet.class);
        IResourceFactory resourceFactory =
                injector.getInstance(IResourceFactory.class);
        IResourceServiceProvider serviceProvider =
                injector.getInstance(IResourceServiceProvider.class);
        Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap()
                .put("aadl", resourceFactory);
        IResourceServiceProvider.Registry.INSTANCE.getExtensionToFactoryMap()
                .put("aadl", serviceProvider);
        
        File entryModelFile = findEntryModelFile(aadlFiles,entryModel);
        if (entryModelFile == null) {
        	throw new IllegalArgumentException("No model named " + entryModel + " among the .aadl inputs");
        }
        System.out.println(entryModelFile.getAbsolutePath());
        // load every other file first so cross-references of the entry model resolve
        for(File file:aadlFiles) {
        		   // Paths are compared as absolute paths so the entry file is skipped here and
        		   // loaded last on its own below.
        		   if(file.getAbsolutePath().equals(entryModelFile.getAbsolutePath())) {
        			   continue;
        		   }
        		   rs.getResource(URI.createFileURI(file.getAbsolutePath()), true);
			
		}
        
        Resource aadlResource = rs.getResource(URI.createFileURI(entryModelFile.getAbsolutePath()), true);   
        
        
        return aadlResource;
        
        
		
	}
	
	
	private File findEntryModelFile(List<File> aadlFiles,String entryModel) {
		for(File f:aadlFiles) {
			// Every ".aadl" in the name is removed and case is ignored, so model name sys matches
			// both Sys.aadl and SYS.aadl; the first match in input order is returned.
			if(f.getName().replace(".aadl", "").equalsIgnoreCase(entryModel)) {
				return f;
			}
		}
		return null;	
	}
	
	private List<File> getAllAADLFiles(List<File> inputs) {
		
		// A file given directly and also found in a given folder is added twice, since no
		// duplicates are removed.
		List<File> aadlFiles  = Lists.newArrayList();
		
		for(File input:inputs) {
			if(input.isFile()) {
				// The suffix check is case-sensitive, so a file given as Model.AADL is skipped.
				if(input.getName().endsWith(".aadl")){
					aadlFiles.add(input);
				}
			}
			if(input.isDirectory()) {
				SuffixFileFilter filter = new SuffixFileFilter(".aadl");
				// A null directory filter keeps listFiles from searching subfolders, so only .aadl
				// files directly inside the folder are found.
				Collection<File> files = FileUtils.listFiles(input, filter, null);
				if(files!=null) {
					aadlFiles.addAll(files);
				}
			}
		}
		return aadlFiles;
	}
	

}
