/*
 * Stores translated helpers in a two-level map, first by annex kind and then by AADL model unit,
 * where each unit owns a ModelUnitHelper with its package line, imports and helpers. newModelUnit
 * must be called for an annex and unit before add, addTranslatedElement or addToExisting can store
 * anything there; otherwise those calls have no effect. add, getTranslationHelper and
 * addToExisting find the unit by walking an element's owners to the root and key helpers by
 * qualified name, while addTranslatedElement takes the unit directly and keys by the helper's id.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.model;

import com.google.common.base.Objects;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.osate.aadl2.Element;
import org.osate.aadl2.ModelUnit;
import org.osate.aadl2.NamedElement;
import org.osate.aadl2.impl.AadlPackageImpl;

@SuppressWarnings("all")
public class TranslationData {
  public Map<Annex.Type, Map<ModelUnit, ModelUnitHelper>> translationData = Maps.<Annex.Type, Map<ModelUnit, ModelUnitHelper>>newHashMap();
  
  /**
   * If the annex or the unit is not registered yet, the helper is not stored and no error is
   * raised.
   */
  public void addTranslatedElement(final Annex.Type annex, final ModelUnit unit, final TranslationHelper translatedElement) {
    boolean _and = false;
    boolean _containsKey = this.translationData.containsKey(annex);
    if (!_containsKey) {
      _and = false;
    } else {
      Map<ModelUnit, ModelUnitHelper> _get = this.translationData.get(annex);
      boolean _containsKey_1 = _get.containsKey(unit);
      _and = _containsKey_1;
    }
    if (_and) {
      Map<ModelUnit, ModelUnitHelper> _get_1 = this.translationData.get(annex);
      final ModelUnitHelper modelUnitHelper = _get_1.get(unit);
      // A helper already stored under the same id is replaced.
      modelUnitHelper.translationMap.put(translatedElement.id, translatedElement);
    }
  }
  
  /**
   * Creates the annex map on first use and the unit helper only once; a second call for the same
   * pair leaves the earlier helper, with its imports, unchanged.
   */
  public void newModelUnit(final Annex.Type annex, final ModelUnit modelUnit) {
    Map<ModelUnit, ModelUnitHelper> modelUnitMap = null;
    boolean _containsKey = this.translationData.containsKey(annex);
    boolean _not = (!_containsKey);
    if (_not) {
      Map<ModelUnit, ModelUnitHelper> _newHashMap = Maps.<ModelUnit, ModelUnitHelper>newHashMap();
      modelUnitMap = _newHashMap;
      this.translationData.put(annex, modelUnitMap);
    } else {
      Map<ModelUnit, ModelUnitHelper> _get = this.translationData.get(annex);
      modelUnitMap = _get;
    }
    boolean _containsKey_1 = modelUnitMap.containsKey(modelUnit);
    boolean _not_1 = (!_containsKey_1);
    if (_not_1) {
      final ModelUnitHelper modelUnitHelper = new ModelUnitHelper();
      StringConcatenation _builder = new StringConcatenation();
      // For annex AGREE and a unit named Sys the package line is package agree.Sys.
      _builder.append("package ");
      String _value = annex.getValue();
      String _plus = (_value + ".");
      String _name = modelUnit.getName();
      String _plus_1 = (_plus + _name);
      _builder.append(_plus_1);
      modelUnitHelper._package = _builder.toString();
      // imports is a hash set, so the systems import repeated for AGREE below is kept once and no
      // import order is preserved.
      modelUnitHelper.imports.addAll(Sets.<String>newHashSet("import iml.systems.*", "import iml.contracts.*", "import iml.software.*"));
      boolean _equals = annex.getValue().equals("agree");
      if (_equals) {
        modelUnitHelper.imports.addAll(Sets.<String>newHashSet("import iml.systems.*", "import iml.synchdf.ontological.*"));
      }
      boolean _equals_1 = annex.getValue().equals("verdict");
      if (_equals_1) {
        modelUnitHelper.imports.addAll(Sets.<String>newHashSet("import iml.verdict.*", "import iml.lang.utils.*"));
      }
      String x = "";
      // Only package units add imports from their imported units; other units keep just the fixed
      // imports.
      if ((modelUnit instanceof AadlPackageImpl)) {
        AadlPackageImpl aadlPackage = ((AadlPackageImpl) modelUnit);
        EList<ModelUnit> _importedUnits = aadlPackage.getOwnedPublicSection().getImportedUnits();
        for (final ModelUnit imports : _importedUnits) {
          boolean _contentEquals = imports.getName().contentEquals("Base_Types");
          boolean _not_2 = (!_contentEquals);
          if (_not_2) {
            // Each imported unit except Base_Types adds an import under the same annex prefix, so
            // unit Lib under VERDICT gives import verdict.Lib.*
            modelUnitHelper.imports.add(((((("import " + annex.getValue()) + ".") + imports.getName()) + ".") + "*"));
          }
        }
      }
      modelUnitMap.put(modelUnit, modelUnitHelper);
    }
  }
  
  /**
   * Returns null when the element's root is not a model unit, when the annex or unit was never
   * registered, or when nothing is stored under the qualified name.
   */
  public TranslationHelper getTranslationHelper(final Annex.Type annex, final NamedElement element) {
    final ModelUnit modelUnit = this.getParentModelUnit(element);
    if (((modelUnit != null) && (this.translationData.containsKey(annex) && this.translationData.get(annex).containsKey(modelUnit)))) {
      return this.translationData.get(annex).get(modelUnit).translationMap.get(element.getQualifiedName());
    }
    return null;
  }
  
  public void add(final TranslationHelper helper, final Annex.Type annex, final NamedElement element) {
    final ModelUnit modelUnit = this.getParentModelUnit(element);
    if (((modelUnit != null) && (this.translationData.containsKey(annex) && this.translationData.get(annex).containsKey(modelUnit)))) {
      Map<String, TranslationHelper> _translationMap = this.translationData.get(annex).get(modelUnit).translationMap;
      String _qualifiedName = element.getQualifiedName();
      _translationMap.put(_qualifiedName, helper);
    }
  }
  
  /**
   * Climbs getOwner to the topmost owner. An element with no owner is cast to ModelUnit itself,
   * which throws ClassCastException if it is not one, and a top owner that is not a ModelUnit
   * gives null.
   */
  public ModelUnit getParentModelUnit(final NamedElement element) {
    Element owner = element.getOwner();
    boolean _equals = Objects.equal(owner, null);
    if (_equals) {
      return ((ModelUnit) element);
    }
    while ((!Objects.equal(owner.getOwner(), null))) {
      owner = owner.getOwner();
    }
    if ((owner instanceof ModelUnit)) {
      return ((ModelUnit) owner);
    }
    return null;
  }
  
  /**
   * Appends only when the stored helper is a ClassifierTranslationHelper; if no helper is found or
   * it is another kind, nothing happens.
   */
  public void addToExisting(final TranslationHelper helper, final Annex.Type annex, final NamedElement element) {
    final TranslationHelper translationHelper = this.getTranslationHelper(annex, element);
    if ((translationHelper instanceof ClassifierTranslationHelper)) {
      ((ClassifierTranslationHelper)translationHelper).properties.add(helper);
    }
  }
}
