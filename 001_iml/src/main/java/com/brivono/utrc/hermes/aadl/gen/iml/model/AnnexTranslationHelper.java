/*
 * Builds IML text for an annex translation from four public string lists. Each translated line is
 * written followed by a blank line, and then the assumption, guarantee and assertion lists each
 * become a Bool definition whose parts are joined with &&. Any empty list writes no definition.
 * Lines holding only two tabs come before and after the definitions.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.model;

import com.google.common.collect.Lists;

import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;

@SuppressWarnings("all")
public class AnnexTranslationHelper extends TranslationHelper {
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
        // After newLineIfNotEmpty closes the line, newLine adds a blank line; an empty entry
        // yields just that blank line.
        _builder.newLine();
      }
    }
    _builder.append("\t\t");
    _builder.newLine();
    {
      // Only the size matters here; with no assumptions the whole assumption line is left out.
      int _length = ((Object[])Conversions.unwrapArray(this.assumption, Object.class)).length;
      boolean _greaterThan = (_length > 0);
      if (_greaterThan) {
        _builder.append("assumption: Bool := ");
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
        // For guarantee [g1, g2, g3] this writes guarantee: Bool := g1 && g2 && g3;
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
   * The separator is written only before the second and later parts, so [p] gives p and [] gives
   * an empty string.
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
