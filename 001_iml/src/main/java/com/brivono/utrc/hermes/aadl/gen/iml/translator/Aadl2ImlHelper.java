/*
 * Supplies the naming, type and trait lookups used when translating AADL models, from YAML tables
 * read as resources under translation_info. The createHelper factories load a base set of tables
 * and an extension set, then merge them. On a shared key the base entry wins for types, while
 * trait sets are unioned. Afterwards the lookups only read those tables. propertiesMap is the one
 * mutable collection, filled by addPropertyList and replaced by resetPropertyList.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.translator;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.brivono.utrc.hermes.aadl.gen.iml.model.Annex;
import com.brivono.utrc.hermes.aadl.gen.iml.translator.annex.AnnexTraitFinder;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.emf.common.util.EList;
import org.osate.aadl2.Classifier;
import org.osate.aadl2.ComponentImplementation;
import org.osate.aadl2.NamedElement;
import org.osate.aadl2.PackageSection;
import org.osate.aadl2.PropertyExpression;
import org.osate.aadl2.Type;
import org.osate.aadl2.impl.BooleanLiteralImpl;
import org.osate.aadl2.impl.EnumerationLiteralImpl;
import org.osate.aadl2.impl.IntegerLiteralImpl;
import org.osate.aadl2.impl.NamedValueImpl;
import org.osate.aadl2.impl.PropertyImpl;
import org.osate.aadl2.impl.RealLiteralImpl;
import org.osate.aadl2.impl.StringLiteralImpl;
import org.yaml.snakeyaml.Yaml;

public class Aadl2ImlHelper {
	/**
	 * Keyed by AADL qualified name, as isStandardType and getType query it; each value is the
	 * translated type text.
	 */
	public Map<String, String> standardTypeMap = Maps.newHashMap();
	/**
	 * getTraits queries this by the Java class name of a classifier; each value is the set of
	 * trait names for that class.
	 */
	public Map<String, Set<String>> standardTraitMap = Maps.newHashMap();

	public Map<String, Set<String>> propertiesMap = Maps.newHashMap();
	public Set<String> standardLibs = Sets.newHashSet();
	public Annex.Type type = Annex.Type.NONE;
	
	public static Aadl2ImlHelper createHelper() {
		
		// Base and extension are both NONE, so the NONE tables are read twice and merged with
		// themselves.
		return createHelper(Annex.Type.NONE, Annex.Type.NONE);
		
	}
	
	public static Aadl2ImlHelper createHelper(Annex.Type type) {
		// Only AGREE yields a helper; any other value, NONE included, returns null.
		switch(type) {
		
		
		case AGREE:
			return createHelper(Annex.Type.NONE, type);
			
		default:
			break;
		}
		
		return null;
	}
	
	private static Aadl2ImlHelper createHelper(Annex.Type base, Annex.Type extension) {
		Aadl2ImlHelper helper = new Aadl2ImlHelper();
		helper.type = extension;
		
		
		// Load Types
		Map<String, String> standardTypeMap = loadMap("types", base.getValue());
		Map<String, String> extensionTypeMap = loadMap("types", extension.getValue());
		Map<String, String> mergedTypeMap = mergeMaps(standardTypeMap, extensionTypeMap);
		
		Map<String, Set<String>> standardTraitMap = loadSetMap("traits", base.getValue());
		Map<String, Set<String>> extensionTraitMap = loadSetMap("traits", extension.getValue());
		Map<String, Set<String>> mergedTraitMap = mergeSetMaps(standardTraitMap, extensionTraitMap);
		Set<String> standardLibs = loadSet();
		
		helper.standardTypeMap = mergedTypeMap;
		helper.standardTraitMap = mergedTraitMap;
		helper.standardLibs = standardLibs;
		
		
		// Return
		return helper;
	}
	
	private static Map<String, Set<String>> mergeSetMaps(Map<String, Set<String>> standardMap
														,Map<String, Set<String>> extensionMap) {
		Map<String, Set<String>> mergedMap = Maps.newHashMap();
		
		
		// Copies each base set instead of reusing it, so the addAll calls below never change the
		// caller's maps.
		for(Map.Entry<String, Set<String>> entry : standardMap.entrySet()) {
			Set<String> set = Sets.newHashSet();
			set.addAll(entry.getValue());
			mergedMap.put(entry.getKey(), set);
		}
		
		// Example: base {A=[x]} and extension {A=[y], B=[z]} merge to {A=[x, y], B=[z]}.
		for(Map.Entry<String, Set<String>> entry : extensionMap.entrySet()) {
			if (mergedMap.containsKey(entry.getKey())) {
				mergedMap.get(entry.getKey()).addAll(entry.getValue());				
			} else {
				Set<String> set = Sets.newHashSet();
				Set<String> existingSet = entry.getValue();
				set.addAll(existingSet);
				mergedMap.put(entry.getKey(), set);
			}
		}
		
		return mergedMap;
	}
	
	private static Map<String, Set<String>> loadSetMap(String type, String extension) {
		
		String[] files = {"base_types.yaml", "connector_types.yaml", "properties_types.yaml", 
						  "system_types.yaml", };
		
		Map<String, Set<String>> map = Maps.newHashMap();
		
		for(String file : files) {

			InputStream inputStream = getFile("/translation_info/" + type + "/" + extension + "/" + file);
			// Missing files are skipped: getFile returns null for them, and the loop moves on.
			if (inputStream != null) {
				Map<String, Set<String>> loadedMap = loadSetMap(inputStream);
				if (loadedMap != null) {
					map = mergeSetMaps(map, loadedMap);
				}
			}
		}
		return map;
	}
	
	private static Set<String> loadSet() {
		
		
		// Takes no annex argument, so every helper reads the same library list.
		InputStream inputStream = getFile("/translation_info/" + "standard_libs.yaml");
			
		Yaml yaml = new Yaml();
		try {
			List<String> list = yaml.load(inputStream);
			inputStream.close();
			return Sets.newHashSet(list);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return null;
		
	}
	
	private static Map<String, String> mergeMaps(Map<String, String> standardMap, Map<String, String> extensionMap) {
		// The merge function keeps the first value, so on a shared key the standard entry wins:
		// {Int=a} and {Int=b} give {Int=a}.
		Map<String, String> mergedMap = Stream.concat(standardMap.entrySet().stream(), extensionMap.entrySet().stream())
	              .collect(Collectors.toMap(entry -> entry.getKey(), entry -> entry.getValue(), (entryStandard, entryExtension) -> entryStandard));
		
		return mergedMap;
	}
	
	private static InputStream getFile(String path) {
		// Tries the class loader first, then the class's own lookup, then a file relative to the
		// working directory. Returns null if all three fail.
		InputStream inputStream = Aadl2ImlHelper.class.getClassLoader().getResourceAsStream(path);
		
		if (inputStream == null) {
			inputStream = Aadl2ImlHelper.class.getResourceAsStream(path);
		}
		
		if (inputStream == null) {
			try {
				inputStream = new FileInputStream("." + path);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}
		return inputStream;
	}
	
	private static Map<String, String> loadMap(String type, String extension) {
		
		// Only this one file name is read, from the types folder.
		String[] files = {"system_traits.yaml", };
		
		Map<String, String> map = Maps.newHashMap();
		
		for(String file : files) {

			InputStream inputStream = getFile("/translation_info/" + type + "/" + extension + "/" + file);
			if (inputStream != null) {
				Map<String, String> loadedMap = loadMap(inputStream);
				if (loadedMap != null) {
					map = mergeMaps(map, loadedMap);
				}
			}
		}
		return map;
	}
	
	private static Map<String, String> loadMap(InputStream inputStream) {
		Yaml yaml = new Yaml();
		try {
			Map<String, String> map = yaml.load(inputStream);
			inputStream.close();
			return map;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	private static Map<String, Set<String>> loadSetMap(InputStream inputStream) {
		Yaml yaml = new Yaml();
		try {
			// Expects a mapping whose values are themselves mappings, and keeps only the inner
			// keys. For example, "Sys: {Clock: x, Bus: y}" yields Sys -> {Clock, Bus}.
			Map<String, Map<String, String>> map = yaml.load(inputStream);
			inputStream.close();
			
			Map<String, Set<String>> transformedMap = Maps.newHashMap();
			
			for(Map.Entry<String, Map<String, String>> entry : map.entrySet()) {
				transformedMap.put(entry.getKey(), Sets.newHashSet(entry.getValue().keySet()));
			}
			
			return transformedMap;
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Leaves standardTraitMap empty and type at NONE.
	 */
	public Aadl2ImlHelper(Map<String, String> standardTypeMap, Set<String> standardLibs) {
		this.standardTypeMap = standardTypeMap;
		this.standardLibs = standardLibs;

	}

	public Aadl2ImlHelper() {
	}

	public String getFullName(NamedElement element) {
		// The "." replacement must come first, or dots produced from "::" would also become
		// "_dot_". For example, "Pkg::Sys.impl" becomes "Pkg.Sys_dot_impl".
		String name = element.getQualifiedName().replace(".", "_dot_").replace("::", ".");
		return name;
	}

	public String getName(NamedElement element) {
		String name = element.getName().replace(".", "_dot_").replace("::", ".");
		return name;
	}

	public boolean isStandardType(Classifier classifier) {
		// Uses the classifier's untranslated AADL full name as the key.
		return isStandardType(classifier.getFullName());
	}

	public boolean isStandardLib(String aadlFullyQualifiedName) {
		if (standardLibs.contains(aadlFullyQualifiedName)) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isStandardTrait(String aadlFullyQualifiedName) {
		if (standardTraitMap.containsKey(aadlFullyQualifiedName)) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isStandardType(String aadlFullyQualifiedName) {
		if (standardTypeMap.containsKey(aadlFullyQualifiedName)) {
			return true;
		} else {
			return false;
		}
	}

	public String getStandardTypeTranslation(String aadlFullyQualifiedName) {
		return standardTypeMap.get(aadlFullyQualifiedName);
	}

	public Set<String> getTraits(Classifier classifier) {
		Set<String> traits = Sets.newHashSet();
		
		// Looks up the model object's implementation class name, not its AADL name.
		if (standardTraitMap.containsKey(classifier.getClass().getName())) {
			traits.addAll(standardTraitMap.get(classifier.getClass().getName()));
		}
		
		AnnexTraitFinder finder = TranslatorFactory.annexTraitFinder(type);
		
		Set<String> annexTraits = Sets.newConcurrentHashSet();
		
		// With no finder for this annex type, only the table traits are returned.
		if (finder != null) {
			annexTraits = finder.findTraitsInAnnex(classifier);
		}
		
		traits.addAll(annexTraits);
		
		return traits;
	}

	public List<Classifier> getAllClassifiers(PackageSection section) {
		List<Classifier> classifiers = Lists.newArrayList();

		classifiers.addAll(section.getOwnedClassifiers());

		// collect all non-primitive types classifiers
		classifiers = classifiers.stream().filter(classifier -> {
			// Drops every classifier whose full name is a key of the type table.
			if (isStandardType(classifier)) {
				return false;
			} else {
				return true;
			}
		}).collect(Collectors.toList());

		return classifiers;
	}

	public List<String> getSuperTypes(Classifier classifier) {
		List<String> superTypeNames = Lists.newArrayList();

		EList<Classifier> generals = classifier.getGenerals();

		generals.forEach(general -> {
			// Non-implementation generals get a "Trait" suffix: type "Sensor" gives "SensorTrait",
			// while implementation "Sensor.impl" gives "Sensor_dot_impl".
			if (!(general instanceof ComponentImplementation)) {
				superTypeNames.add(getName(general) + "Trait");
			} else {
				superTypeNames.add(getName(general));
			}

		});

		return superTypeNames;
	}

	public List<String> getHelperClassifiers(Classifier classifier) {
		List<String> helperClassifiers = Lists.newArrayList();

		return helperClassifiers;
	}

	public String getType(Type type) {

		if (type == null) {
			return "";
		}

		// Standard types are matched on the qualified name; any other type is returned by its
		// translated simple name.
		if (isStandardType(type.getQualifiedName())) {
			return getStandardTypeTranslation(type.getQualifiedName());
		} else {
			return getName(type);
		}
	}

	public String getPostFix() {
		return type.getValue();
	}

	public String getTypeName(NamedElement element) {
		// For example, an element "x" in classifier "Sys.impl" gives "Sys_dot_impl.x".
		return getName(element.getContainingClassifier()) + '.' + getName(element);
	}

	public String getPropertyValue(PropertyExpression exp) {
		String value = "";
		// A named value that is not an enumeration literal, and any other expression, yield the
		// empty string.
		if (exp instanceof BooleanLiteralImpl) {
			BooleanLiteralImpl bool = (BooleanLiteralImpl) exp;
			value = Boolean.toString(bool.getValue());
		} else if (exp instanceof IntegerLiteralImpl) {
			IntegerLiteralImpl inte = (IntegerLiteralImpl) exp;
			value = Long.toString(inte.getValue());
		} else if (exp instanceof RealLiteralImpl) {
			RealLiteralImpl real = (RealLiteralImpl) exp;
			// The value is narrowed to float before printing, so the text has float precision
			// rather than double precision.
			value = Float.toString((float) real.getValue());
		} else if (exp instanceof StringLiteralImpl) {
			value = ((StringLiteralImpl) exp).getValue();
		} else if (exp instanceof NamedValueImpl) {
			NamedValueImpl namedValue = (NamedValueImpl) exp;
			if (namedValue.getNamedValue() instanceof EnumerationLiteralImpl) {
				EnumerationLiteralImpl enu = (EnumerationLiteralImpl) namedValue.getNamedValue();
				// The element two containers above the literal must be a property definition, or
				// the cast fails. For example, literal "On" of property "Mode" gives "Mode_T.On".
				value = ((PropertyImpl) enu.eContainer().eContainer()).getName() + "_T." + enu.getName();
			}
		}

		return value;
	}

	public void resetPropertyList() {
		// The map is replaced, not cleared, so a reference taken earlier keeps its old contents.
		propertiesMap = Maps.newHashMap();
	}

	public void addPropertyList(String propertySet, String translatedProperty) {
		// The set is created on the first use of a property set, and a repeated property is stored
		// only once.
		if (!propertiesMap.containsKey(propertySet)) {
			propertiesMap.put(propertySet, new HashSet<String>());
		}

		propertiesMap.get(propertySet).add(translatedProperty);
	}

}
