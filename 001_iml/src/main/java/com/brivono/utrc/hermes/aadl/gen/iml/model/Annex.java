/*
 * Lists the annex kinds, each with the lowercase text it stands for; toString returns that text,
 * and getTypeByValue maps a string back to a kind.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.model;

@SuppressWarnings("all")
public class Annex {
  public static enum Type {
    AGREE("agree"),
    
    RESOLUTE("resolute"),
    
    IML("iml"),
    
    VERDICT("verdict"),
    
    /**
     * getTypeByValue never compares against this text; any unmatched string, aadl included, falls
     * through to NONE.
     */
    NONE("aadl");
    
    private String value;
    
    private Type(final String value) {
      this.value = value;
    }
    
    public String getValue() {
      return this.value;
    }
    
    @Override
    public String toString() {
      return this.getValue();
    }
  }
  
  /**
   * Comparison ignores case, so Agree and AGREE both give AGREE and any other string gives NONE; a
   * null value throws NullPointerException at toUpperCase.
   */
  public static Annex.Type getTypeByValue(final String value) {
    String _upperCase = Annex.Type.AGREE.value.toUpperCase();
    String _upperCase_1 = value.toUpperCase();
    boolean _equals = _upperCase.equals(_upperCase_1);
    if (_equals) {
      return Annex.Type.AGREE;
    }
    String _upperCase_2 = Annex.Type.RESOLUTE.value.toUpperCase();
    String _upperCase_3 = value.toUpperCase();
    boolean _equals_1 = _upperCase_2.equals(_upperCase_3);
    if (_equals_1) {
      return Annex.Type.RESOLUTE;
    }
    String _upperCase_4 = Annex.Type.IML.value.toUpperCase();
    String _upperCase_5 = value.toUpperCase();
    boolean _equals_2 = _upperCase_4.equals(_upperCase_5);
    if (_equals_2) {
      return Annex.Type.IML;
    }
    String _upperCase_6 = Annex.Type.VERDICT.value.toUpperCase();
    String _upperCase_7 = value.toUpperCase();
    boolean _equals_3 = _upperCase_6.equals(_upperCase_7);
    if (_equals_3) {
      return Annex.Type.VERDICT;
    }
    return Annex.Type.NONE;
  }
}
