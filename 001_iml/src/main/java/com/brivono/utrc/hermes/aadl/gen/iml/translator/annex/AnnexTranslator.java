package com.brivono.utrc.hermes.aadl.gen.iml.translator.annex;

import com.brivono.utrc.hermes.aadl.gen.iml.model.TranslationHelper;

import org.osate.aadl2.AnnexLibrary;
import org.osate.aadl2.AnnexSubclause;
import org.osate.aadl2.NamedElement;

/**
 * Interface that defines an Annex translator
 */
public interface AnnexTranslator {

	/**
	 * Translates an AADL annex library to a translation helper
	 * 
	 * @param library
	 * @return the translation helper
	 */
	public TranslationHelper translate(AnnexLibrary library);

	/**
	 * Translates an AADL {@link AnnexSubclause} to a translation helper
	 * 
	 * @param declaration
	 * @param container
	 * @return the translation helper
	 */
	public TranslationHelper translate(AnnexSubclause declaration,
			NamedElement container);

}
