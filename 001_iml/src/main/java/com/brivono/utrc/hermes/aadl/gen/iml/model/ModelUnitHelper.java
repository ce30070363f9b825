/*
 * Holds the output state of one model unit for one annex: its package line, a set of import lines
 * that keeps no duplicates, and translated helpers keyed by name.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.model;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class ModelUnitHelper {
  public String _package;
  
  public Set<String> imports = Sets.<String>newHashSet();
  
  public Map<String, TranslationHelper> translationMap = Maps.<String, TranslationHelper>newHashMap();
}
