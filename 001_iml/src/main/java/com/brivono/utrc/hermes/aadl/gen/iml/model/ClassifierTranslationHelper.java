/*
 * Writes a classifier as its structure line, then each nested helper's text indented by one tab,
 * then a closing }; line, a blank line and finally the traitType text.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.model;

import com.google.common.collect.Lists;

import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;

@SuppressWarnings("all")
public class ClassifierTranslationHelper extends TranslationHelper {
  public String structure = "";
  
  public String traitType = "";
  
  public List<TranslationHelper> properties = Lists.<TranslationHelper>newArrayList();
  
  @Override
  public String toText() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(this.structure);
    _builder.newLineIfNotEmpty();
    {
      for(final TranslationHelper properties : this.properties) {
        _builder.append("\t");
        String _text = properties.toText();
        // Giving the tab as indentation makes StringConcatenation indent every line of a
        // multi-line nested text, not only its first.
        _builder.append(_text, "\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("};");
    _builder.newLine();
    _builder.newLine();
    _builder.append(this.traitType);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
}
