/*
 * Turns an AADL classifier into IML-style text and stores it in a ClassifierTranslationHelper
 * keyed by the classifier's qualified name. translate(Classifier) picks one of three shapes: an
 * AGREE enumeration becomes an enum type, a classifier that is not an implementation becomes a
 * trait plus a type that exhibits it, and a component implementation becomes a plain type.
 * Structure output is a header with refines and exhibits clauses followed by one tab-indented
 * entry per classifier feature. Each feature is sent by kind to the port, connection or
 * subcomponent translator. Names, types and property values all come from the shared
 * Aadl2ImlHelper, and subcomponent annotations also pass through that helper's property list, so
 * output depends on the helper's state.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.translator;

import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.rockwellcollins.atc.agree.AgreeAADLEnumerationUtils;
import com.brivono.utrc.hermes.aadl.gen.iml.model.ClassifierTranslationHelper;
import com.brivono.utrc.hermes.aadl.gen.iml.model.TranslationHelper;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.osate.aadl2.Classifier;
import org.osate.aadl2.ClassifierFeature;
import org.osate.aadl2.ComponentClassifier;
import org.osate.aadl2.ComponentImplementation;
import org.osate.aadl2.ComponentType;
import org.osate.aadl2.ConnectionEnd;
import org.osate.aadl2.Context;
import org.osate.aadl2.DataPort;
import org.osate.aadl2.DataSubcomponent;
import org.osate.aadl2.EventDataPort;
import org.osate.aadl2.EventPort;
import org.osate.aadl2.ModalPropertyValue;
import org.osate.aadl2.Port;
import org.osate.aadl2.PortConnection;
import org.osate.aadl2.PropertyAssociation;
import org.osate.aadl2.PropertyExpression;
import org.osate.aadl2.StringLiteral;
import org.osate.aadl2.Subcomponent;
import org.osate.aadl2.SubcomponentType;
import org.osate.aadl2.impl.AbstractTypeImpl;
import org.osate.aadl2.impl.PropertySetImpl;

public class ClassifierTranslator {
	
	/**
	 * Shared helper that supplies every name, type, super-type, trait and property-value string;
	 * it also holds the property list that translateSubcomponent fills and reads back.
	 */
	private Aadl2ImlHelper helper;
	
	public ClassifierTranslator(Aadl2ImlHelper helper){
		this.helper = helper;		
	}
	
	/**
	 * The enumeration test comes first, so an enumeration classifier gets only an enum structure
	 * and no trait type, whether or not it is an implementation.
	 */
	public TranslationHelper translate(Classifier classifier){
		ClassifierTranslationHelper classifierHelper = new ClassifierTranslationHelper();
		classifierHelper.id = classifier.getQualifiedName();
		
		boolean isEnum=AgreeAADLEnumerationUtils.isAADLEnumeration(classifier);
		if(isEnum){
			classifierHelper.structure = translateEnum(classifier);
		}else if(!(classifier instanceof ComponentImplementation)){
			// Non-implementations produce two pieces: "type N exhibits(NTrait);" and a trait named
			// NTrait by getStructureName, so the two names always match.
			classifierHelper.traitType = translateTraitType(classifier);
			classifierHelper.structure = translateStructure(classifier, true);
		}else{			
			// Implementations are emitted as a type under their own name, with no Trait suffix and
			// no separate trait type.
			classifierHelper.structure = translateStructure(classifier, false);
		}
		
		return classifierHelper;
	}
	
	public String translateTraitType(Classifier classifier) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("type ");
		String _name = helper.getName(classifier);
		builder.append(_name);
		builder.append("  exhibits(");
		String _name_1 = helper.getName(classifier);
		builder.append(_name_1);
		builder.append("Trait);");
		builder.newLineIfNotEmpty();
		return builder.toString();
	}
	
	/**
	 * The cast to ComponentClassifier assumes that anything recognised as an AADL enumeration is a
	 * component classifier, and a ClassCastException follows otherwise.
	 */
	public String translateEnum(Classifier classifier) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("type ");
		String _name = helper.getName(classifier);
		builder.append(_name);
		builder.append(" exhibits(Data) enum{");
		builder.newLineIfNotEmpty();
		
		List<String> enums = getEnums((ComponentClassifier)classifier);
		boolean first = false;
		for(String e : enums){
			// The flag marks that one literal has already been written; appendImmediate then puts
			// the comma directly after that literal's text, before its trailing newline. For
			// literals A and B the body reads "\tA,\n\tB\n".
			if(!first)
				first = true;
			else
				builder.appendImmediate(",", "	");
			
			builder.append("	");
			builder.append(e, "	");
			builder.newLineIfNotEmpty();
		}
		return builder.toString();
	}

	/**
	 * Only StringLiteral enumerators are kept, in their original order; any other kind of
	 * expression is dropped silently, and an empty list yields an enum with no literals.
	 */
	public List<String> getEnums(ComponentClassifier classifier) {
		List<PropertyExpression> enumList=AgreeAADLEnumerationUtils.getEnumerators(classifier);
		List<String> enums = Lists.newArrayList();
		for(PropertyExpression e : enumList){
			if (e instanceof StringLiteral) {
				enums.add(((StringLiteral)e).getValue());
			}
		}
		return enums;
	}
	
	/**
	 * Builds "trait|type Name refines(...) exhibits(...){", with the keyword chosen by isTrait. It
	 * then writes one tab-indented line per classifier feature, followed by one per property
	 * association, including inherited ones from getAllPropertyAssociations.
	 */
	public String translateStructure(Classifier classifier, boolean isTrait) {
		String result = null;
		String name = getStructureName(classifier);
		StringConcatenation builder = new StringConcatenation();
		if(isTrait)
			builder.append("trait");
		else
			builder.append("type");
		
		builder.append(" ");
		builder.append(name);
		builder.append(" ");
		// printTraits and printSuperTypes each return an empty string when there is nothing to
		// list, which leaves only the surrounding single spaces in the header.
		String traits = printTraits(classifier);
		builder.append(traits);
		builder.append(" ");
		String superTypes = printSuperTypes(classifier);
		builder.append(superTypes);
		builder.append("{");
		builder.newLineIfNotEmpty();
		EList<ClassifierFeature> classifierFeatures = classifier.getClassifierFeatures();
		for(ClassifierFeature feature : classifierFeatures){
			builder.append("	");
			String _translate = translate(feature);
			// The second argument indents every extra line of a multi-line translation. This
			// matters for connections, whose text spans several lines.
			builder.append(_translate, "	");
			builder.newLineIfNotEmpty();
		}
			
		EList<PropertyAssociation> allPropertyAssociations = classifier.getAllPropertyAssociations();
		for (PropertyAssociation property : allPropertyAssociations) {
			builder.append("	");
			String translatedProperty = translate(property);
			builder.append(translatedProperty, "	");
			builder.newLineIfNotEmpty();
		}
			
		result = builder.toString();
		return result;
	}
	
	/**
	 * The suffix here must stay in step with translateTraitType, which refers to the trait as name
	 * + "Trait".
	 */
	public String getStructureName(Classifier classifier){
		if(classifier instanceof ComponentImplementation){
			return helper.getName(classifier);
		}else{
			return helper.getName(classifier) + "Trait";
		}
	}
	
	public String translate(PropertyAssociation property) {
		String result = "";

		return result;
	}
	
	/**
	 * The instanceof checks run in order Port, PortConnection, Subcomponent. Any other feature
	 * becomes a line comment containing the feature's toString text, so the output still parses.
	 */
	public String translate(ClassifierFeature feature) {
		String result = null;
		
		if(feature instanceof Port){
			result = translatePort((Port)feature);
		}else if(feature instanceof PortConnection){
			result = translateConnection((PortConnection)feature);
		}else if(feature instanceof Subcomponent){
			result = translateSubcomponent((Subcomponent) feature);
		}else{
			StringConcatenation builder = new StringConcatenation();
			builder.append("// FEATURE: ");
			builder.append(feature);
			builder.append(" not supported");
			result = builder.toString();
		}
		return result;
	}
	
	public String translateDataSubcomponent(DataSubcomponent subcomponent) {
		StringConcatenation builder = new StringConcatenation();
		String _name = helper.getName(subcomponent);
		builder.append(_name);
		builder.append(" : ");
		String _type = helper.getType(subcomponent.getComponentType());
		builder.append(_type);
		builder.append(";");
		builder.newLineIfNotEmpty();
		return builder.toString();
	}
	
	/**
	 * Both connection ends are cast to Port, so a connection whose source or destination is not a
	 * port ends in a ClassCastException. The two ends are named inport and outport but are the
	 * source and destination.
	 */
	public String translateConnection(PortConnection connection) {
		String result = null;
		
		ConnectionEnd _connectionEnd = connection.getSource().getConnectionEnd();
		Port inport = (Port) _connectionEnd;
		String inportDirection = inport.getDirection().name();
		String inportPrefix = inportDirection +"_";
		// The lookup key is direction name plus "_" plus category, such as IN_OUT direction with
		// EVENT_DATA category giving "IN_OUT_EVENT_DATA", and the helper maps it to a port type
		// name.
		String inportCategory = inport.getCategory().name().toUpperCase();
		String inportType = inportPrefix+inportCategory;
		inportType = helper.getStandardTypeTranslation(inportType);
		String inportTypeDeclaration = "";
		// EventData is tested before Event because any name containing EventData also contains
		// Event. Reversing the checks would drop the data type argument for event-data ports.
		if(inportType.contains("EventData")){
			StringConcatenation builder=new StringConcatenation();
			builder.append(inportType);
			builder.append("<Bool, ");
			String _type_1 = helper.getType(inport.getClassifier());
			builder.append(_type_1);
			builder.append(">");
			inportTypeDeclaration=builder.toString();
		}else if(inportType.contains("Event")){
			StringConcatenation builder=new StringConcatenation();
			builder.append(inportType);
			builder.append("<Bool>");
			inportTypeDeclaration=builder.toString();
		}else{
			StringConcatenation builder=new StringConcatenation();
			builder.append(inportType);
			builder.append("<");
			String _type_1 = helper.getType(inport.getClassifier());
			builder.append(_type_1);
			builder.append(">");
			inportTypeDeclaration=builder.toString();
		}
		// The end's context, when present, qualifies the port name, giving "sub.port" instead of
		// "port".
		String inportReference = getPortReference(inport, connection.getSource().getContext());

		ConnectionEnd _connectionEnd_1 = connection.getDestination().getConnectionEnd();
		Port outport = (Port) _connectionEnd_1;
		String outportDirection = outport.getDirection().name();
		String outportPrefix = outportDirection +"_";
		String outportCategory = outport.getCategory().name().toUpperCase();
		String outportType = outportPrefix+outportCategory;
		outportType = helper.getStandardTypeTranslation(outportType);
		String outportTypeDeclaration = "";
		if(outportType.contains("EventData")){
			StringConcatenation builder_1=new StringConcatenation();
			builder_1.append(outportType);
			builder_1.append("<Bool, ");
			String _type_1 = helper.getType(outport.getClassifier());
			builder_1.append(_type_1);
			builder_1.append(">");
			outportTypeDeclaration=builder_1.toString();
		}else if(outportType.contains("Event")){
			StringConcatenation builder_1=new StringConcatenation();
			builder_1.append(outportType);
			builder_1.append("<Bool>");
			outportTypeDeclaration=builder_1.toString();
		}else{
			StringConcatenation builder_1=new StringConcatenation();
			builder_1.append(outportType);
			builder_1.append("<");
			String _type_1 = helper.getType(outport.getClassifier());
			builder_1.append(_type_1);
			builder_1.append(">");
			outportTypeDeclaration=builder_1.toString();
		}
		
		String outportReference = getPortReference(outport, connection.getDestination().getContext());
		StringConcatenation connectionBuilder=new StringConcatenation();
		// The same pair of type declarations appears twice, once in the Connector type and once as
		// type arguments to connect.
		StringConcatenation builder_2=new StringConcatenation();
		String _name = helper.getName(connection);
		builder_2.append(_name);
		builder_2.append(" : Connector<");
		builder_2.append(inportTypeDeclaration);
		builder_2.append(", ");
		builder_2.append(outportTypeDeclaration);
		builder_2.append("> := connect<");
		builder_2.append(inportTypeDeclaration);
		builder_2.append(", ");
		builder_2.append(outportTypeDeclaration);
		builder_2.append(">(");
		builder_2.append(inportReference);
		builder_2.append(", ");
		builder_2.append(outportReference);
		builder_2.append(");");
		builder_2.newLineIfNotEmpty();
		connectionBuilder.append(builder_2);

		// Data and event asserts are both chosen from the source port's kind alone. An event data
		// port matches both checks, so it gets a .data assert and a .event assert.
		boolean _isDataPort = isDataPort(inport);
		if(_isDataPort){
			StringConcatenation builder_4=new StringConcatenation();
			builder_4.append("assert{");
			builder_4.append(inportReference);
			builder_4.append(".data = ");
			builder_4.append(outportReference);
			builder_4.append(".data};");
			builder_4.newLineIfNotEmpty();
			connectionBuilder.append(builder_4);
		}
		
		boolean _isEventPort = isEventPort(inport);
		if(_isEventPort){
			StringConcatenation builder_7=new StringConcatenation();
			builder_7.append("assert{");
			builder_7.append(inportReference);
			builder_7.append(".event = ");
			builder_7.append(outportReference);
			builder_7.append(".event};");
			builder_7.newLineIfNotEmpty();
			connectionBuilder.append(builder_7);
		}
		result = connectionBuilder.toString();
		return result;
	}
	
	/**
	 * True for event and event data ports, the kinds that carry an event flag.
	 */
	public boolean isEventPort(Port port) {
		if(port instanceof EventPort || port instanceof EventDataPort)
			return true;
		return false;
	}

	/**
	 * True for data and event data ports, the kinds that carry a data value.
	 */
	public boolean isDataPort(Port port) {
		if(port instanceof DataPort || port instanceof EventDataPort)
			return true;
		return false;
	}
	
	/**
	 * A null context means the port belongs to the enclosing classifier and is referred to by its
	 * bare name.
	 */
	public String getPortReference(Port port, Context context) {
		if (context == null){
			return helper.getName(port);
		}else{
			StringConcatenation builder = new StringConcatenation();
			String _name = helper.getName(context);
			builder.append(_name);
			builder.append(".");
			String _name_1 = helper.getName(port);
			builder.append(_name_1);
			return builder.toString();
		}
	}
	
	/**
	 * Declares a subcomponent as "[annotations] name : Type;". The type comes from the component
	 * type, else the subcomponent type, else the implementation, but only when no implementation
	 * is set.
	 */
	public String translateSubcomponent(Subcomponent subcomponent) {
		String result = null;
		ComponentType type = subcomponent.getComponentType();
		SubcomponentType subcomponentType = subcomponent.getSubcomponentType();
		ComponentImplementation implementation = subcomponent.getComponentImplementation();
		String annotations ="";
		// When the subcomponent has no component type, diagnostic details are printed to standard
		// output and translation still continues.
		boolean _equals = Objects.equal(type, null);
		if (_equals) {
			if (subcomponentType instanceof AbstractTypeImpl) {
				InputOutput.println(((AbstractTypeImpl) subcomponentType).getName());
				InputOutput.println(subcomponentType);
			}
			InputOutput.println(new StringBuilder("[Classifier] ").append(type).toString());
		}
		boolean _isEmpty = subcomponent.getOwnedPropertyAssociations().isEmpty();
		boolean _nequals = (!_isEmpty);
		if (_nequals) {
			// The helper's property list is reset before it is filled, then read back through
			// helper.propertiesMap. Translating subcomponents interleaved with other users of that
			// list would mix their entries.
			helper.resetPropertyList();
			EList<PropertyAssociation> _ownedPropertyAssociations = subcomponent.getOwnedPropertyAssociations();
			for (PropertyAssociation prop: _ownedPropertyAssociations){
	    		// The property set is reached through the property type's container's container
	    		// and cast to PropertySetImpl; a different container shape ends in a
	    		// ClassCastException.
	    		EObject _eContainer = prop.getProperty().getType().eContainer().eContainer();
	    		PropertySetImpl propertySet = ((PropertySetImpl) _eContainer);
	    		EList<ModalPropertyValue> _ownedValues = prop.getOwnedValues();
	    		for(ModalPropertyValue eachValue : _ownedValues){
	    			String _name = propertySet.getName();
					// Each value is added under the key "_annex_name_toreplace_.PS.PS", where PS
					// is the property set's name, with entry "prop=value". Multiple modal values
					// of one property all go under the same key.
					String _plus = ("_annex_name_toreplace_" + ".");
					String _plus_1 = (_plus + _name);
					String _plus_2 = (_plus_1 + ".");
					String _name_1 = propertySet.getName();
					String _plus_3 = (_plus_2 + _name_1);
					String _name_2 = prop.getProperty().getName();
					String _plus_4 = (_name_2 + "=");
					String _propertyValue = helper.getPropertyValue(eachValue.getOwnedValue());
					String _plus_5 = (_plus_4 + _propertyValue);
					helper.addPropertyList(_plus_3, _plus_5);
	    		}
	    			    		
	    	}
			// Builds "[ K{ a && b && } , ] " and then strips the trailing separators. With one key
			// and entries a=1 and b=2 this becomes "[ K{ a=1 && b=2 } ] ". A subcomponent without
			// properties gets an empty prefix.
			annotations="[ ";
			Set<Map.Entry<String, Set<String>>> _entrySet = helper.propertiesMap.entrySet();
			for(Map.Entry<String, Set<String>> entry : _entrySet){
				String propertySetName = entry.getKey();
				Set<String> propertyExpression = entry.getValue();
				String _annotations = annotations;
				annotations = (_annotations + (propertySetName + "{ "));
				for(String exp : propertyExpression){
					String _annotations_1 = annotations;
					annotations = (_annotations_1 + (exp + " && "));
				}
				String _annotations_2 = annotations;
				annotations = (_annotations_2 + "}");
				String _annotations_3 = annotations;
				annotations = (_annotations_3 + " , ");
			}
			
			String _annotations_1 = annotations;
			annotations = (_annotations_1 + "] ");
			annotations = annotations.replace("&& }", "}").replace(", ]", "]");
		}
		
		// The type is chosen in this order: the component type when no implementation is set, then
		// the subcomponent type, otherwise the implementation.
		if (((implementation == null) && (type != null))) {
			StringConcatenation builder = new StringConcatenation();
			String _name = helper.getName(subcomponent);
			String _plus = (annotations + _name);
			builder.append(_plus);
			builder.append(" : ");
			String _type = helper.getType(type);
			builder.append(_type);
			builder.append(";");
			builder.newLineIfNotEmpty();
			result = builder.toString();
		} else if (((implementation == null) && (subcomponentType != null))) {
			// This branch is reached only when the component type is null, such as the
			// abstract-type case that is logged above.
			StringConcatenation builder = new StringConcatenation();
			String _name = helper.getName(subcomponent);
			String _plus = (annotations + _name);
			builder.append(_plus);
			builder.append(" : ");
			String _type = helper.getType(subcomponentType);
			builder.append(_type);
			builder.append(";");
			builder.newLineIfNotEmpty();
			result = builder.toString();
		} else {
			// Implementation-typed subcomponents end up here; so does the case where all three
			// classifier references are null, and then the implementation passed to getType is
			// null.
			StringConcatenation builder = new StringConcatenation();
			String _name = helper.getName(subcomponent);
			String _plus = (annotations + _name);
			builder.append(_plus);
			builder.append(" : ");
			String _type = helper.getType(implementation);
			builder.append(_type);
			builder.append(";");
			builder.newLineIfNotEmpty();
			result = builder.toString();
		}
		return result;
	}
	
	/**
	 * Emits "name: PortType<Bool, T>;" for event data, "name: PortType<Bool>;" for event and
	 * "name: PortType<T>;" for data. The port type comes from the same direction/category lookup
	 * used by translateConnection.
	 */
	public String translatePort(Port port) {
		String direction = port.getDirection().name();
		String prefix = direction +"_";
		String category = port.getCategory().name().toUpperCase();
		String portType = prefix+category;
		portType = helper.getStandardTypeTranslation(portType);
		// As in translateConnection, the EventData check must come first because such names also
		// contain Event.
		if(portType.contains("EventData")){
			StringConcatenation builder_1=new StringConcatenation();
			String _name = helper.getName(port);
			builder_1.append(_name);
			builder_1.append(": ");
			builder_1.append(portType);
			builder_1.append("<Bool, ");
			String _type_1 = helper.getType(port.getClassifier());
			builder_1.append(_type_1);
			builder_1.append(">;");
			builder_1.newLineIfNotEmpty();
			return builder_1.toString();
		}
		else if(portType.contains("Event")){
			StringConcatenation builder_1=new StringConcatenation();
			String _name = helper.getName(port);
			builder_1.append(_name);
			builder_1.append(": ");
			builder_1.append(portType);
			builder_1.append("<Bool>;");
			builder_1.newLineIfNotEmpty();
			return builder_1.toString();
		}
		else
		{
			StringConcatenation builder_1=new StringConcatenation();
			String _name = helper.getName(port);
			builder_1.append(_name);
			builder_1.append(": ");
			builder_1.append(portType);
			builder_1.append("<");
			String _type_1 = helper.getType(port.getClassifier());
			builder_1.append(_type_1);
			builder_1.append(">;");
			builder_1.newLineIfNotEmpty();
			return builder_1.toString();
		}
	}
	
	/**
	 * Yields " exhibits(A, B)" from the helper's super-type list in list order, or an empty string
	 * if the list is empty, because the closing parenthesis is added only after at least one
	 * entry.
	 */
	public String printSuperTypes(Classifier classifier){
		boolean first;
		StringConcatenation builder = new StringConcatenation();
		List<String> traits = helper.getSuperTypes(classifier);
		first=false;
		for(String trait : traits){
			if(!first){
				builder.append(" exhibits(");
				first=true;
			}else{
			builder.appendImmediate(", ", "");
			}		
			builder.append(trait);
		
		}
		if(first)builder.append(")");
		return builder.toString();
	}
	
	/**
	 * Same shape as printSuperTypes, but the keyword is refines and the source is a set, so the
	 * order of entries follows that set's iteration order.
	 */
	public String printTraits(Classifier classifier){
		boolean first;
		StringConcatenation builder = new StringConcatenation();
		Set<String> traits = helper.getTraits(classifier);
		first=false;
		for(String trait : traits){
			if(!first){
				builder.append(" refines(");
				first=true;
			}else{
			builder.appendImmediate(", ", "");
			}		
			builder.append(trait);
		
		}
		if(first)builder.append(")");
		return builder.toString();	
	}
}
