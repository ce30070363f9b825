/*
 * Serves Resolute annexes by returning a new AgreeAnnexTranslationHelper for both libraries and
 * subclauses. The annex content is not read.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.translator.annex;

import com.brivono.utrc.hermes.aadl.gen.iml.model.AgreeAnnexTranslationHelper;
import com.brivono.utrc.hermes.aadl.gen.iml.model.TranslationHelper;

import org.osate.aadl2.AnnexLibrary;
import org.osate.aadl2.AnnexSubclause;
import org.osate.aadl2.NamedElement;

public class ResoluteTranslator implements AnnexTranslator {

  @Override
  public TranslationHelper translate(AnnexLibrary annex) {
    return new AgreeAnnexTranslationHelper();
  }

  @Override
  public TranslationHelper translate(AnnexSubclause annex, NamedElement element) {
    return new AgreeAnnexTranslationHelper();
  }
}
