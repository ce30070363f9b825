/*
 * Base type for translated pieces, each rendering its IML text through toText and carrying a
 * string id.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.model;

@SuppressWarnings("all")
public abstract class TranslationHelper {
  public String id = "";
  
  public abstract String toText();
}
