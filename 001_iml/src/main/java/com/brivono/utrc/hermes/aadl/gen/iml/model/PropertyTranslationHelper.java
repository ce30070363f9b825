/*
 * Writes a property as each helper string on its own line and then the property line; an empty
 * string adds no line break because newLineIfNotEmpty skips it.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.model;

import com.google.common.collect.Lists;

import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;

@SuppressWarnings("all")
public class PropertyTranslationHelper extends TranslationHelper {
  public String property = "";
  
  public List<String> helpers = Lists.<String>newArrayList();
  
  @Override
  public String toText() {
    StringConcatenation _builder = new StringConcatenation();
    {
      for(final String helper : this.helpers) {
        _builder.append(helper);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append(this.property);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
}
