/*
 * Translates an AADL model unit into IML text, with one translation for each annex type found in
 * the model, or for a single NONE type when none is found. translate resets the shared state and
 * walks the model. The visit callbacks then record translated classifiers, properties, property
 * sets and annex pieces into the TranslationData, keyed by annex type and model unit. The assemble
 * methods turn that data into text, either one file per annex and unit or one merged text per
 * annex, and replace the annex placeholder in it. translate must therefore run before either
 * assembly, and getTranslatedIMLFiles writes each per-unit result to disk as a .iml file.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.translator;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.brivono.utrc.hermes.aadl.gen.iml.model.Annex;
import com.brivono.utrc.hermes.aadl.gen.iml.model.ModelUnitHelper;
import com.brivono.utrc.hermes.aadl.gen.iml.model.TranslationData;
import com.brivono.utrc.hermes.aadl.gen.iml.model.TranslationHelper;
import com.brivono.utrc.hermes.aadl.gen.iml.translator.annex.AnnexFinder;
import com.brivono.utrc.hermes.aadl.gen.iml.translator.annex.AnnexTranslator;
import com.brivono.utrc.hermes.aadl.gen.iml.visitor.AadlAcceptExtension;
import com.brivono.utrc.hermes.aadl.gen.iml.visitor.AadlVisitor;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.osate.aadl2.AnnexLibrary;
import org.osate.aadl2.AnnexSubclause;
import org.osate.aadl2.Classifier;
import org.osate.aadl2.Element;
import org.osate.aadl2.ModelUnit;
import org.osate.aadl2.NamedElement;
import org.osate.aadl2.Property;
import org.osate.aadl2.PropertySet;
import org.osate.aadl2.instance.ComponentInstance;
import org.osate.aadl2.instance.ConnectionInstance;

public class AadlTranslator extends AadlAcceptExtension implements AadlVisitor{

  /**
   * Translated pieces grouped by annex type and model unit; translate replaces it with a fresh
   * instance, so pieces from an earlier model are not carried over.
   */
  private TranslationData translationData = new TranslationData();

  /**
   * Qualified names already accepted by needsTranslation; once a name is here, later visits of an
   * element with that name are skipped.
   */
  private Set<String> translatedElements = Sets.newHashSet();

  /**
   * Annex types that every model unit, classifier, property and property set is translated for;
   * after translate it holds at least NONE.
   */
  private Set<Annex.Type> annexTypes = Sets.newHashSet();

  private Aadl2ImlHelper helper = Aadl2ImlHelper.createHelper();

  /**
   * The key is appended to path by plain concatenation, so path needs its own trailing separator;
   * for example, path "out/" and key "t/Pkg" give "out/t/Pkg.iml".
   */
  public void getTranslatedIMLFiles(Resource aadlResource, String path) {
    Map<String, String> imlFiles = getTranslatedIMLTextualModels(aadlResource);
    try {
      Set<Map.Entry<String, String>> entries = imlFiles.entrySet();
      for (Map.Entry<String, String> data : entries) {
        String model = data.getValue();
        String fileName = data.getKey();
        String pathWithName = path + fileName;
        String filePath = pathWithName + ".iml";

        File file = new File(filePath);
        // Creates the annex-type and unit directories; the key always contains a "/", so the file
        // has a parent.
        file.getParentFile().mkdirs();

        PrintWriter writer = new PrintWriter(file, "UTF-8");
        writer.println(model);
        writer.close();
      }
    } catch (Throwable _e) {
      // Rethrows checked I/O exceptions without declaring them.
      throw Exceptions.sneakyThrow(_e);
    }
}

  public Map<String, String> getTranslatedIMLTextualModels(Resource aadlResource) {
    EList<EObject> inObjects = aadlResource.getContents();
    // Only the first root object is translated, and the cast throws ClassCastException if it is
    // not a ModelUnit.
    EObject root = inObjects.get(0);
    Map<String, String> imlFiles = getIMLFiles((ModelUnit) root);
    return imlFiles;
  }
  
  public List<String> translateMultiFile(ModelUnit root) {
    Map<String, String> fileMap = getIMLFiles(root);
    List<String> contentLst = new ArrayList<String>();
    Collection<String> values = fileMap.values();
    // Values come from a HashMap, so the order of the returned texts is unspecified.
    for (String _file : values) {
      contentLst.add(_file);
    }
    return contentLst;
  }
  
  public Map<String, String> getIMLFiles(ModelUnit root) {
    translate(root);
    return assembleMultipleFiles();
  }
  
  public Map<String, String> assembleMultipleFiles() {
    final Map<String, String> resultingFiles = new HashMap<String, String>();
    Set<Map.Entry<Annex.Type, Map<ModelUnit, ModelUnitHelper>>> annexEntries = translationData.translationData.entrySet();
    for (Map.Entry<Annex.Type, Map<ModelUnit, ModelUnitHelper>> annexData : annexEntries) {
      Set<Map.Entry<ModelUnit, ModelUnitHelper>> unitEntries = annexData.getValue().entrySet();
      for (Map.Entry<ModelUnit, ModelUnitHelper> data : unitEntries) {
        ModelUnitHelper modelUnitHelper = data.getValue();
        String name = data.getKey().getName();
        
        String translatedModel = createTranslatedModel(modelUnitHelper);
        Annex.Type annexType = annexData.getKey();
        // Each key is the annex type's string form, a slash and the unit name, so one unit
        // translated for two annex types yields two separate files.
        String prefix = annexType + "/";
        String entryPath = prefix + name;
        // The placeholder inside the generated text becomes the annex type's value, which is what
        // gives each file its annex-specific names.
        resultingFiles.put(entryPath, translatedModel.replaceAll("_annex_name_toreplace_", annexType.getValue()));
      }
    }
    return resultingFiles;
  }  
  

  /**
   * Translates the model and assembles the IML contents of each annex into a single file.
   */
  public List<String> translateSingleFiles(ModelUnit root) {
    translate(root);
    return assembleModelSingleFile();
  }
  
  /**
   * Prints the component hierarchy and connections for inspection only; it never calls translate,
   * so the texts reflect whatever the most recent translate on this instance left in
   * translationData.
   */
  public List<String> translateSingleFiles(ComponentInstance ci) {
	  InputOutput.println(ci);
	  EList<ComponentInstance> components = ci.getAllComponentInstances(); 
	  for(ComponentInstance component:components) {
		InputOutput.println(component.getName());
		InputOutput.println(component.getCategory());
		EList<ComponentInstance> subcomponents = component.getAllComponentInstances(); 
		for(ComponentInstance subcomponent:subcomponents) {
			InputOutput.println(subcomponent.getName());
		}
	  }
	  
	  EList<ConnectionInstance> connections = ci.getAllEnclosingConnectionInstances();
	  for(ConnectionInstance connection:connections) {
			  InputOutput.println(connection.getName());	  
			  InputOutput.println(connection.getQualifiedName());	  
			}
	  
	  return assembleModelSingleFile();
  }


  /**
   * Yields one text per annex type, with the placeholder replaced by that type's value. The package
   * comes from the last unit iterated, imports are merged, and a translation key seen again
   * replaces the earlier piece.
   */
  public List<String> assembleModelSingleFile() {
    final List<String> resultingFiles = Lists.newArrayList();
    for (Map.Entry<Annex.Type, Map<ModelUnit, ModelUnitHelper>> group : this.translationData.translationData.entrySet()) {
      Map<ModelUnit, ModelUnitHelper> modelPieces = group.getValue();
      // A fresh helper for each annex type keeps the pieces of different annex types out of each
      // other's merged text.
      final ModelUnitHelper aggregatedPieces = new ModelUnitHelper();
      Collection<ModelUnitHelper> pieces = modelPieces.values();
      for (ModelUnitHelper modelUnitHelper : pieces) {
        aggregatedPieces._package = modelUnitHelper._package;
        aggregatedPieces.imports.addAll(modelUnitHelper.imports);
        // Pieces are keyed in translationMap, so two units holding the same key keep only the
        // piece from the unit iterated later.
        aggregatedPieces.translationMap.putAll(modelUnitHelper.translationMap);
      }
      String translatedModel = createTranslatedModel(aggregatedPieces);
      resultingFiles.add(translatedModel.replaceAll("_annex_name_toreplace_", group.getKey().getValue()));
    }
    return resultingFiles;
  }

  /**
   * The annex types must be found before the walk, because every visit callback loops over them.
   */
  public void translate(ModelUnit root) {
    this.annexTypes = AnnexFinder.findAnnexTypes(root);
    final boolean isEmpty = this.annexTypes.isEmpty();
    if (isEmpty) {
      // Guarantees at least one pass, so a model without annexes still produces a NONE
      // translation.
      this.annexTypes.add(Annex.Type.NONE);
    }
    TranslationData _translationData = new TranslationData();
    this.translationData = _translationData;
    // Clearing the seen names lets an element be translated again when the same translator object
    // is reused on a new model.
    this.translatedElements = Sets.<String>newHashSet();
    this.accept(root, this);
  }

  /**
   * Output layout: the package line, then each import on its own line ending in ";", then a line
   * holding a single space, then each piece's text on its own line.
   */
  public String createTranslatedModel(final ModelUnitHelper modelUnitHelper) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(modelUnitHelper._package);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    for (final String imp : modelUnitHelper.imports) {
      _builder.append(imp);
      _builder.append(";");
      _builder.newLineIfNotEmpty();
    }
    _builder.append(" ");
    _builder.newLine();
    Collection<TranslationHelper> _values_1 = modelUnitHelper.translationMap.values();
    for (final TranslationHelper translatedPieces : _values_1) {
      String _text = translatedPieces.toText();
      _builder.append(_text);
      _builder.newLineIfNotEmpty();
    }
    return _builder.toString();
  }

  public String getImports() {
    return "";
  }

  @Override
  public boolean visit(final ModelUnit modelUnit) {
    // needsTranslation also records the unit's name, so this check marks the unit as done.
    final boolean _needsTranslation = this.needsTranslation(modelUnit);
    boolean _not = (!_needsTranslation);
    if (_not) {
      return false;
    }
    // Registers an empty slot for the unit under each annex type, giving the later classifier and
    // property pieces a place to go.
    for (final Annex.Type annex : this.annexTypes) {
      this.translationData.newModelUnit(annex, modelUnit);
    }
    return true;
  }

  @Override
  public boolean visit(final Classifier classifier) {
    final boolean _needsTranslation = this.needsTranslation(classifier);
    boolean _not = (!_needsTranslation);
    if (_not) {
      return false;
    }
    for (final Annex.Type annex : this.annexTypes) {
      {
        // The factory gives each annex type its own translator, so one classifier yields one piece
        // per annex type.
        final ClassifierTranslator translator = TranslatorFactory.classifierTranslator(annex);
        final TranslationHelper translatedType = translator.translate(classifier);
        this.translationData.add(translatedType, annex, classifier);
      }
    }
    return true;
  }

  @Override
  public boolean visit(final Property property) {
    final boolean _needsTranslation = this.needsTranslation(property);
    boolean _not = (!_needsTranslation);
    if (_not) {
      return false;
    }
    for (final Annex.Type annex : this.annexTypes) {
      {
        final PropertyTranslator translator = TranslatorFactory.propertyTranslator(annex);
        final TranslationHelper translatedType = translator.translate(property);
        this.translationData.add(translatedType, annex, property);
      }
    }
    return true;
  }

  @Override
  public boolean visit(final AnnexLibrary library) {
    // The annex type is looked up from the library's name; when no translator exists for it, the
    // library is reported on the console and visit returns false.
    final Annex.Type annex = Annex.getTypeByValue(library.getName());
    final AnnexTranslator translator = TranslatorFactory.annexTranslator(annex);
    boolean _equals = (translator == null);
    if (_equals) {
      String _name = library.getName();
      String _plus = ("UNSUPPORTED Library " + _name);
      InputOutput.<String>println(_plus);
      return false;
    }
    final TranslationHelper translatedAnnex = translator.translate(library);
    // Annex libraries bypass needsTranslation, so visiting the same library twice adds its piece
    // twice.
    this.translationData.add(translatedAnnex, annex, library);
    return true;
  }

  @Override
  public boolean visit(final AnnexSubclause subclause, final NamedElement context) {
    // Subclauses are resolved by name in the same way as libraries, and unsupported ones are
    // reported and skipped.
    final Annex.Type annex = Annex.getTypeByValue(subclause.getName());
    final AnnexTranslator translator = TranslatorFactory.annexTranslator(annex);
    boolean _equals = (translator == null);
    if (_equals) {
      String _name = subclause.getName();
      String _plus = ("UNSUPPORTED ANNEX " + _name);
      InputOutput.<String>println(_plus);
      return false;
    }
    final TranslationHelper translatedAnnex = translator.translate(subclause, context);
    // The subclause is merged into the piece already recorded for its context element rather than
    // stored as a new entry.
    this.translationData.addToExisting(translatedAnnex, annex, context);
    return true;
  }

  /**
   * Climbs owners up to the root and returns it only when that root is a ModelUnit; otherwise the
   * result is null.
   */
  public ModelUnit getParentModelUnit(final NamedElement element) {
    Element parent = element.getOwner();
    while ((parent.getOwner() != null)) {
      parent = parent.getOwner();
    }
    if ((parent instanceof ModelUnit)) {
      return ((ModelUnit)parent);
    }
    return null;
  }

  /**
   * A name is treated as done when it was seen before or when the helper marks it as a standard
   * trait, type or library. Only new names are recorded, so the first visit returns true and every
   * later one false, while standard names are never stored.
   */
  public boolean needsTranslation(final NamedElement element) {
    final String name = element.getQualifiedName();
    final boolean translated = ((((this.translatedElements.contains(name) || 
      this.helper.isStandardTrait(name)) || 
      this.helper.isStandardType(name)) || 
      this.helper.isStandardLib(name)));
    if (translated) {
      return false;
    }
    this.translatedElements.add(name);
    return true;
  }

  @Override
  public boolean visit(final PropertySet propertyset) {
    // Property sets skip needsTranslation and are translated for each annex type on every visit.
    for (final Annex.Type annex : this.annexTypes) {
      {
        final PropertyTranslator translator = TranslatorFactory.propertyTranslator(annex);
        final TranslationHelper translatedType = translator.translate(propertyset);
        this.translationData.add(translatedType, annex, propertyset);
      }
    }
    return true;
  }
}
