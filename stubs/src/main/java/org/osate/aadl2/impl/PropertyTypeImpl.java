/*
 * Part of the stand-in for OSATE, not OSATE: PropertyTypeImpl. An inline property type, named by its keyword
 * (aadlboolean, aadlinteger, aadlreal, aadlstring, enumeration, list).
 */
package org.osate.aadl2.impl;

import org.osate.aadl2.Type;

/**
 * One class for all; OSATE has AadlBooleanImpl, AadlIntegerImpl and others.
 */
public class PropertyTypeImpl extends NamedElementImpl implements Type {

	public PropertyTypeImpl(String keyword) {
		name = keyword;
	}
}
