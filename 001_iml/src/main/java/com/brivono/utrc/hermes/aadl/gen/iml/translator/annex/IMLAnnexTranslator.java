/*
 * Passes IML annex text through unchanged instead of translating it. For a default annex library
 * or subclause, it reads the source text of the parsed annex and stores it as the only entry of a
 * new helper. Any other annex object yields an empty helper, and each call builds its own helper.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.translator.annex;

import com.brivono.utrc.hermes.aadl.gen.iml.model.AgreeAnnexTranslationHelper;

import org.osate.aadl2.AnnexLibrary;
import org.osate.aadl2.AnnexSubclause;
import org.osate.aadl2.DefaultAnnexLibrary;
import org.osate.aadl2.DefaultAnnexSubclause;
import org.osate.aadl2.NamedElement;

/**
 * Placeholder to adapt to new IML plugin
 *
 */
public class IMLAnnexTranslator implements AnnexTranslator{

	/* (non-Javadoc)
	 * @see com.brivono.utrc.hermes.aadl.gen.iml.translator.annex.AnnexTranslator#translate(org.osate.aadl2.AnnexLibrary)
	 */
	@Override
	public AgreeAnnexTranslationHelper translate(AnnexLibrary annex) {
		AgreeAnnexTranslationHelper helper = new AgreeAnnexTranslationHelper();
		
		if(annex instanceof DefaultAnnexLibrary){
			// The source text is read from the parsed annex rather than from the object passed in,
			// which requires the parsed annex to be a default annex as well.
			AnnexLibrary parsedAnnexLibrary =  ((DefaultAnnexLibrary)annex).getParsedAnnexLibrary();
			helper.translatedAnnex.add(((DefaultAnnexLibrary)parsedAnnexLibrary).getSourceText());
		}
		return helper;
	}
		

	/* (non-Javadoc)
	 * @see com.brivono.utrc.hermes.aadl.gen.iml.translator.annex.AnnexTranslator#translate(org.osate.aadl2.AnnexSubclause, org.osate.aadl2.NamedElement)
	 */
	@Override
	public AgreeAnnexTranslationHelper translate(AnnexSubclause annex, NamedElement container) {
		AgreeAnnexTranslationHelper helper = new AgreeAnnexTranslationHelper();

		if(annex instanceof DefaultAnnexSubclause){
			// Same as the library case, using the parsed subclause.
			AnnexSubclause parsedAnnexSubclause =  ((DefaultAnnexSubclause)annex).getParsedAnnexSubclause();
			helper.translatedAnnex.add(((DefaultAnnexSubclause)parsedAnnexSubclause).getSourceText());
		}
		
		return helper;
	}}
