/*
 * Callbacks for AadlAcceptExtension. Only the result of visit(ModelUnit) is read, where false
 * stops descent into that unit, and annex subclauses arrive with the property set or classifier
 * that owns them.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.visitor;

import org.osate.aadl2.AnnexLibrary;
import org.osate.aadl2.AnnexSubclause;
import org.osate.aadl2.Classifier;
import org.osate.aadl2.ModelUnit;
import org.osate.aadl2.NamedElement;
import org.osate.aadl2.Property;
import org.osate.aadl2.PropertySet;

public interface AadlVisitor {

	public boolean visit(ModelUnit unit);
	public boolean visit(PropertySet propertySet); 
	public boolean visit(Classifier classifier); 
	public boolean visit(Property property); 
	public boolean visit(AnnexLibrary annex);
	public boolean visit(AnnexSubclause annex, NamedElement origin);
}
