package com.brivono.utrc.hermes.aadl.gen.iml.translator;

import com.brivono.utrc.hermes.aadl.gen.iml.model.PropertyTranslationHelper;
import com.brivono.utrc.hermes.aadl.gen.iml.model.TranslationHelper;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.osate.aadl2.NamedElement;
import org.osate.aadl2.Property;
import org.osate.aadl2.PropertySet;
import org.osate.aadl2.impl.EnumerationLiteralImpl;
import org.osate.aadl2.impl.EnumerationTypeImpl;

/**
 * Emits IML text for property sets and properties. A property set PS becomes a type PS with one
 * field per property, which subcomponent annotations such as [ agree.PS.PS{ p=1 } ] refine; an
 * enumeration property Mode becomes the type Mode_T that property values such as Mode_T.On name.
 */
public class PropertyTranslator {

	private Aadl2ImlHelper helper;

	public PropertyTranslator(Aadl2ImlHelper helper) {
		this.helper = helper;
	}

	/**
	 * A property set fills property with its type text and an enumeration property adds its enum
	 * type to helpers; any other element gets only the id, with neither filled.
	 */
	public TranslationHelper translate(NamedElement element) {
		PropertyTranslationHelper propertyHelper = new PropertyTranslationHelper();
		propertyHelper.id = element.getQualifiedName();
		if (element instanceof PropertySet) {
			StringConcatenation builder = new StringConcatenation();
			builder.append("type ");
			builder.append(helper.getName(element));
			builder.append(" {");
			builder.newLineIfNotEmpty();
			for (Property property : ((PropertySet) element).getOwnedProperties()) {
				builder.append("	");
				builder.append(helper.getName(property));
				builder.append(" : ");
				builder.append(getType(property));
				builder.append(";");
				builder.newLineIfNotEmpty();
			}
			builder.append("};");
			builder.newLine();
			propertyHelper.property = builder.toString();
		} else if (element instanceof Property && ((Property) element).getType() instanceof EnumerationTypeImpl) {
			StringConcatenation builder = new StringConcatenation();
			builder.append("type ");
			// The name comes from getType, so it matches the Name_T that the property-set field
			// and the values use.
			builder.append(getType((Property) element));
			builder.append(" enum {");
			// The separator goes before every literal but the first, so On and Off give "On, Off";
			// no literals give "enum {}".
			boolean first = true;
			for (EnumerationLiteralImpl literal : ((EnumerationTypeImpl) ((Property) element).getType()).getOwnedLiterals()) {
				if (!first) {
					builder.append(", ");
				}
				first = false;
				builder.append(helper.getName(literal));
			}
			// No line break follows, unlike the property-set type, which ends with one.
			builder.append("};");
			propertyHelper.helpers.add(builder.toString());
		}
		return propertyHelper;
	}

	/**
	 * Name_T for an enumeration property, else the IML type of its property type keyword.
	 */
	public String getType(Property property) {
		if (property.getType() instanceof EnumerationTypeImpl) {
			return helper.getName(property) + "_T";
		}
		return helper.getType(property.getType());
	}
}
