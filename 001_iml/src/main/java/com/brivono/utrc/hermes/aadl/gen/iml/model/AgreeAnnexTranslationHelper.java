/*
 * Turns an AGREE annex translation into IML text by reading four public string lists as they stand
 * when toText is called. Each translated line is written and followed by a blank line, and then
 * the assumption, guarantee and assertion lists each become one Bool definition whose parts are
 * joined with &&. A list that is empty writes no definition. Two tab-only lines frame the contract
 * definitions.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.model;

import com.google.common.collect.Lists;

import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;

@SuppressWarnings("all")
public class AgreeAnnexTranslationHelper extends TranslationHelper {
  public List<String> translatedAnnex = Lists.<String>newArrayList();
  
  public List<String> assumption = Lists.<String>newArrayList();
  
  public List<String> guarantee = Lists.<String>newArrayList();
  
  public List<String> assertion = Lists.<String>newArrayList();
  
  @Override
  public String toText() {
    StringConcatenation _builder = new StringConcatenation();
    {
      for(final String line : this.translatedAnnex) {
        _builder.append(line);
        _builder.newLineIfNotEmpty();
        // newLineIfNotEmpty ends the appended line and newLine then adds a blank one; for an empty
        // string only the blank line is written.
        _builder.newLine();
      }
    }
    _builder.append("\t\t");
    _builder.newLine();
    {
      // The list is converted to an array only to read its size; an empty list leaves out the
      // assumption line.
      int _length = ((Object[])Conversions.unwrapArray(this.assumption, Object.class)).length;
      boolean _greaterThan = (_length > 0);
      if (_greaterThan) {
        _builder.append("assumption: Bool := ");
        // For assumption [a, b] this writes assumption: Bool := a && b;
        String _partsAnd = this.getPartsAnd(this.assumption);
        _builder.append(_partsAnd);
        _builder.append(";");
        _builder.newLineIfNotEmpty();
        _builder.newLine();
      }
    }
    {
      int _length_1 = ((Object[])Conversions.unwrapArray(this.guarantee, Object.class)).length;
      boolean _greaterThan_1 = (_length_1 > 0);
      if (_greaterThan_1) {
        _builder.append("guarantee: Bool := ");
        String _partsAnd_1 = this.getPartsAnd(this.guarantee);
        _builder.append(_partsAnd_1);
        _builder.append(";");
        _builder.newLineIfNotEmpty();
        _builder.newLine();
      }
    }
    {
      int _length_2 = ((Object[])Conversions.unwrapArray(this.assertion, Object.class)).length;
      boolean _greaterThan_2 = (_length_2 > 0);
      if (_greaterThan_2) {
        _builder.append("assertion: Bool := ");
        String _partsAnd_2 = this.getPartsAnd(this.assertion);
        _builder.append(_partsAnd_2);
        _builder.append(";");
        _builder.newLineIfNotEmpty();
        _builder.newLine();
      }
    }
    _builder.append("\t\t");
    _builder.newLine();
    return _builder.toString();
  }
  
  /**
   * Writes && between neighbouring parts only, so one part comes back unchanged and an empty list
   * gives an empty string.
   */
  public String getPartsAnd(final List<String> parts) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _hasElements = false;
      for(final String part : parts) {
        if (!_hasElements) {
          _hasElements = true;
        } else {
          _builder.appendImmediate(" && ", "");
        }
        _builder.append(part);
      }
    }
    return _builder.toString();
  }
}
