package com.brivono.utrc.hermes.aadl.gen.iml.translator;

import com.brivono.utrc.hermes.aadl.gen.iml.model.Annex;
import com.brivono.utrc.hermes.aadl.gen.iml.translator.annex.AgreeTranslator;
import com.brivono.utrc.hermes.aadl.gen.iml.translator.annex.AnnexTraitFinder;
import com.brivono.utrc.hermes.aadl.gen.iml.translator.annex.AnnexTranslator;
import com.brivono.utrc.hermes.aadl.gen.iml.translator.annex.IMLAnnexTranslator;
import com.brivono.utrc.hermes.aadl.gen.iml.translator.annex.IMLTraitFinder;
import com.brivono.utrc.hermes.aadl.gen.iml.translator.annex.ResoluteTranslator;

/**
 * Creates the translators, trait finders and helpers of each annex kind.
 */
public class TranslatorFactory {

	public static AadlTranslator aadlTranslator() {
		return new AadlTranslator();
	}

	public static ClassifierTranslator classifierTranslator(Annex.Type type) {
		return new ClassifierTranslator(getHelper(type));
	}

	public static PropertyTranslator propertyTranslator(Annex.Type type) {
		return new PropertyTranslator(getHelper(type));
	}

	/**
	 * Gives null for an annex with no translator, which AadlTranslator reports as UNSUPPORTED.
	 */
	public static AnnexTranslator annexTranslator(Annex.Type type) {
		// A null type throws NullPointerException here; any type not listed, such as VERDICT or
		// NONE, falls to the default.
		switch (type) {
		case AGREE:
			return new AgreeTranslator();
		case IML:
			return new IMLAnnexTranslator();
		case RESOLUTE:
			return new ResoluteTranslator();
		default:
			return null;
		}
	}

	/**
	 * Only IML has a trait finder; every other type gets null.
	 */
	public static AnnexTraitFinder annexTraitFinder(Annex.Type type) {
		return type == Annex.Type.IML ? new IMLTraitFinder() : null;
	}

	/**
	 * createHelper(type) gives a helper for AGREE only; any other type gets the standard helper with
	 * its type set, so that getTraits asks that annex's trait finder.
	 */
	public static Aadl2ImlHelper getHelper(Annex.Type type) {
		Aadl2ImlHelper helper = Aadl2ImlHelper.createHelper(type);
		if (helper == null) {
			// The type is set only on this fallback helper.
			helper = Aadl2ImlHelper.createHelper();
			helper.type = type;
		}
		return helper;
	}
}
