/*
 * Part of the stand-in for OSATE, not OSATE: AadlParser. Parses the AADL subset that aadl2iml reads into the
 * stand-in's model; references are kept by name and resolved when first asked for.
 */
package org.osate.xtext.aadl2;

import com.ge.research.osate.verdict.dsl.VerdictAnnexParser;
import com.rockwellcollins.atc.agree.AgreeAnnexParser;

import java.util.ArrayList;
import java.util.List;

import org.osate.aadl2.DirectionType;
import org.osate.aadl2.ModelUnit;
import org.osate.aadl2.PropertyExpression;
import org.osate.aadl2.impl.AadlPackageImpl;
import org.osate.aadl2.impl.BooleanLiteralImpl;
import org.osate.aadl2.impl.ClassifierImpl;
import org.osate.aadl2.impl.ComponentImplementationImpl;
import org.osate.aadl2.impl.ConnectedElementImpl;
import org.osate.aadl2.impl.DataPortImpl;
import org.osate.aadl2.impl.DataSubcomponentImpl;
import org.osate.aadl2.impl.DefaultAnnexLibraryImpl;
import org.osate.aadl2.impl.DefaultAnnexSubclauseImpl;
import org.osate.aadl2.impl.EnumerationLiteralImpl;
import org.osate.aadl2.impl.EnumerationTypeImpl;
import org.osate.aadl2.impl.EventDataPortImpl;
import org.osate.aadl2.impl.EventPortImpl;
import org.osate.aadl2.impl.IntegerLiteralImpl;
import org.osate.aadl2.impl.ListTypeImpl;
import org.osate.aadl2.impl.ListValueImpl;
import org.osate.aadl2.impl.ModalPropertyValueImpl;
import org.osate.aadl2.impl.NamedValueImpl;
import org.osate.aadl2.impl.PackageSectionImpl;
import org.osate.aadl2.impl.PortConnectionImpl;
import org.osate.aadl2.impl.PortImpl;
import org.osate.aadl2.impl.PrivatePackageSectionImpl;
import org.osate.aadl2.impl.PropertyAssociationImpl;
import org.osate.aadl2.impl.PropertyImpl;
import org.osate.aadl2.impl.PropertySetImpl;
import org.osate.aadl2.impl.PropertyTypeImpl;
import org.osate.aadl2.impl.PublicPackageSectionImpl;
import org.osate.aadl2.impl.RealLiteralImpl;
import org.osate.aadl2.impl.StringLiteralImpl;
import org.osate.aadl2.impl.SubcomponentImpl;
import org.osate.xtext.aadl2.AadlTokens.Token;

public class AadlParser {

	/**
	 * Other AADL categories, such as bus, memory or processor, which OSATE accepts, fail here as
	 * syntax errors.
	 */
	private static final List<String> CATEGORIES = List.of("abstract", "data", "device", "process", "system", "thread");

	private static final List<String> SECTIONS = List.of("extends", "features", "subcomponents", "connections", "properties", "annex", "end");

	private static final List<String> PROPERTY_TYPES = List.of("aadlboolean", "aadlinteger", "aadlreal", "aadlstring");

	private final AadlTokens in;

	public AadlParser(String text) {
		in = new AadlTokens(text, 1);
	}

	public List<ModelUnit> parseUnits() {
		List<ModelUnit> units = new ArrayList<>();
		while (in.peek().kind != 'e') {
			units.add(in.at("package") ? aadlPackage() : propertySet());
		}
		return units;
	}

	private AadlPackageImpl aadlPackage() {
		in.expect("package");
		AadlPackageImpl aadlPackage = new AadlPackageImpl();
		aadlPackage.name = in.qualifiedName();
		in.expect("public");
		PublicPackageSectionImpl publicSection = section(new PublicPackageSectionImpl());
		aadlPackage.setSections(publicSection, in.accept("private") ? section(new PrivatePackageSectionImpl()) : null);
		end();
		return aadlPackage;
	}

	private void end() {
		in.expect("end");
		// The closing name is read but never compared with the declared one, unlike OSATE, which
		// reports a mismatch.
		in.reference();
		in.expect(";");
	}

	private void withs(List<String> names) {
		while (in.accept("with")) {
			do {
				names.add(in.qualifiedName());
			} while (in.accept(","));
			in.expect(";");
		}
	}

	private <T extends PackageSectionImpl> T section(T section) {
		withs(section.withNames);
		while (!in.at("end") && !in.at("private")) {
			if (in.accept("annex")) {
				String name = in.identifier();
				Token text = annexText();
				DefaultAnnexLibraryImpl library = new DefaultAnnexLibraryImpl(name, text.text);
				boolean agree = name.equalsIgnoreCase("agree");
				library.setParsedAnnexLibrary(agree ? new AgreeAnnexParser(text).library(name) : new DefaultAnnexLibraryImpl(name, text.text));
				section.getOwnedAnnexLibraries().add(library);
			} else {
				section.getOwnedClassifiers().add(classifier());
			}
		}
		return section;
	}

	private Token annexText() {
		Token text = in.expect('a', "{** annex text **}");
		in.expect(";");
		return text;
	}

	private boolean atSection() {
		return SECTIONS.stream().anyMatch(in::at);
	}

	private ClassifierImpl classifier() {
		String category = in.peek().text.toLowerCase();
		if (!CATEGORIES.contains(category)) {
			throw in.error("a component category");
		}
		in.next();
		boolean implementation = in.accept("implementation");
		String kind = Character.toUpperCase(category.charAt(0)) + category.substring(1) + (implementation ? "ImplementationImpl" : "TypeImpl");
		ClassifierImpl classifier;
		try {
			classifier = (ClassifierImpl) Class.forName("org.osate.aadl2.impl." + kind).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		classifier.name = implementation ? in.qualifiedName() : in.identifier();
		if (implementation) {
			in.expect(".");
			((ComponentImplementationImpl) classifier).typeName = classifier.name;
			classifier.name += "." + in.identifier();
		}
		while (!in.at("end")) {
			if (in.accept("extends")) {
				classifier.extendsName = in.reference();
			} else if (in.accept("features")) {
				while (!atSection()) {
					classifier.getClassifierFeatures().add(port());
				}
			} else if (in.accept("subcomponents")) {
				while (!atSection()) {
					classifier.getClassifierFeatures().add(subcomponent());
				}
			} else if (in.accept("connections")) {
				while (!atSection()) {
					classifier.getClassifierFeatures().add(connection());
				}
			} else if (in.accept("properties")) {
				while (!atSection()) {
					classifier.getOwnedPropertyAssociations().add(propertyAssociation());
				}
			} else if (in.accept("annex")) {
				String name = in.identifier();
				Token text = annexText();
				DefaultAnnexSubclauseImpl subclause = new DefaultAnnexSubclauseImpl(name, text.text);
				switch (name.toLowerCase()) {
				case "agree":
					subclause.setParsedAnnexSubclause(new AgreeAnnexParser(text).subclause(name));
					break;
				case "verdict":
					subclause.setParsedAnnexSubclause(new VerdictAnnexParser(text).subclause(name));
					break;
				default:
					subclause.setParsedAnnexSubclause(new DefaultAnnexSubclauseImpl(name, text.text));
				}
				classifier.getOwnedAnnexSubclauses().add(subclause);
			} else {
				throw in.error("a section or 'end'");
			}
		}
		end();
		return classifier;
	}

	/**
	 * Only data, event and event data ports parse here; access features, feature groups and
	 * parameters, which OSATE accepts, fail.
	 */
	private PortImpl port() {
		String name = in.identifier();
		in.expect(":");
		DirectionType direction = in.accept("in") ? (in.accept("out") ? DirectionType.IN_OUT : DirectionType.IN) : null;
		if (direction == null) {
			in.expect("out");
			direction = DirectionType.OUT;
		}
		PortImpl port = in.accept("event") ? (in.accept("data") ? new EventDataPortImpl() : new EventPortImpl()) : null;
		if (port == null) {
			in.expect("data");
			port = new DataPortImpl();
		}
		in.expect("port");
		port.name = name;
		port.direction = direction;
		port.classifierName = in.at(";") ? null : in.reference();
		in.expect(";");
		return port;
	}

	private SubcomponentImpl subcomponent() {
		String name = in.identifier();
		in.expect(":");
		if (!CATEGORIES.contains(in.peek().text.toLowerCase())) {
			throw in.error("a component category");
		}
		SubcomponentImpl subcomponent = in.next().text.equalsIgnoreCase("data") ? new DataSubcomponentImpl() : new SubcomponentImpl();
		subcomponent.name = name;
		subcomponent.classifierName = in.at(";") || in.at("{") ? null : in.reference();
		if (in.accept("{")) {
			while (!in.accept("}")) {
				subcomponent.getOwnedPropertyAssociations().add(propertyAssociation());
			}
		}
		in.expect(";");
		return subcomponent;
	}

	private PortConnectionImpl connection() {
		String name = in.identifier();
		in.expect(":");
		// Only port connections with '->' and at most one context level parse; OSATE accepts more
		// kinds and '<->'.
		in.expect("port");
		ConnectedElementImpl source = connectionEnd();
		in.expect("->");
		PortConnectionImpl connection = new PortConnectionImpl(source, connectionEnd());
		connection.name = name;
		in.expect(";");
		return connection;
	}

	private ConnectedElementImpl connectionEnd() {
		ConnectedElementImpl end = new ConnectedElementImpl();
		end.endName = in.identifier();
		if (in.accept(".")) {
			end.contextName = end.endName;
			end.endName = in.identifier();
		}
		return end;
	}

	private PropertyAssociationImpl propertyAssociation() {
		PropertyAssociationImpl association = new PropertyAssociationImpl();
		association.propertyName = in.qualifiedName();
		in.expect("=>");
		// Each association keeps one value, with no 'in modes', 'applies to', 'constant' or '+=>',
		// all of which OSATE supports.
		association.getOwnedValues().add(new ModalPropertyValueImpl(value()));
		in.expect(";");
		return association;
	}

	private PropertyExpression value() {
		if (in.peek().kind == 's') {
			String text = in.next().text;
			return new StringLiteralImpl(text.substring(1, text.length() - 1));
		}
		if (in.peek().kind == 'n' || in.at("-")) {
			String number = in.accept("-") ? "-" : "";
			number += in.expect('n', "a number").text;
			// Numbers carry no units, and ranges such as 1 .. 5 do not parse, unlike OSATE.
			return number.contains(".") ? new RealLiteralImpl(Double.parseDouble(number)) : new IntegerLiteralImpl(Long.parseLong(number));
		}
		if (in.accept("(")) {
			ListValueImpl list = new ListValueImpl();
			do {
				list.getOwnedListElements().add(value());
			} while (in.accept(","));
			in.expect(")");
			return list;
		}
		if (in.at("true") || in.at("false")) {
			return new BooleanLiteralImpl(in.next().text.equalsIgnoreCase("true"));
		}
		return new NamedValueImpl(in.identifier());
	}

	private PropertySetImpl propertySet() {
		in.expect("property");
		in.expect("set");
		PropertySetImpl propertySet = new PropertySetImpl();
		propertySet.name = in.identifier();
		in.expect("is");
		withs(propertySet.withNames);
		while (!in.at("end")) {
			PropertyImpl property = new PropertyImpl();
			// Only property definitions parse; property constants and type declarations, which
			// OSATE allows in a property set, fail at the type.
			property.name = in.identifier();
			in.expect(":");
			// The 'inherit' keyword and the applies-to list, skipped below by counting
			// parentheses, are not kept, whereas OSATE's properties record both.
			in.accept("inherit");
			property.setType(propertyType());
			in.expect("applies");
			in.expect("to");
			in.expect("(");
			for (int depth = 1; depth > 0; in.next()) {
				if (in.peek().kind == 'e') {
					throw in.error("')'");
				}
				depth += in.at("(") ? 1 : in.at(")") ? -1 : 0;
			}
			in.expect(";");
			propertySet.getOwnedProperties().add(property);
		}
		end();
		return propertySet;
	}

	private PropertyTypeImpl propertyType() {
		if (in.accept("list")) {
			in.expect("of");
			return new ListTypeImpl(propertyType());
		}
		if (in.accept("enumeration")) {
			EnumerationTypeImpl type = new EnumerationTypeImpl();
			in.expect("(");
			do {
				EnumerationLiteralImpl literal = new EnumerationLiteralImpl();
				literal.name = in.identifier();
				type.getOwnedLiterals().add(literal);
			} while (in.accept(","));
			in.expect(")");
			return type;
		}
		for (String keyword : PROPERTY_TYPES) {
			if (in.accept(keyword)) {
				return new PropertyTypeImpl(keyword);
			}
		}
		// Named types, units, ranges, records and reference or classifier types, all accepted by
		// OSATE, fail here.
		throw in.error("a property type");
	}
}
