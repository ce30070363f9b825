/*
 * Callbacks for VERDICT annex content. There is one callback for each statement implementation
 * class that VerdictAcceptExtension.accept(Statement) recognises, plus entries for a whole
 * contract subclause and for a library.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.visitor;

import com.ge.research.osate.verdict.dsl.verdict.VerdictContractSubclause;
import com.ge.research.osate.verdict.dsl.verdict.VerdictLibrary;
import com.ge.research.osate.verdict.dsl.verdict.impl.CyberMissionImpl;
import com.ge.research.osate.verdict.dsl.verdict.impl.CyberRelImpl;
import com.ge.research.osate.verdict.dsl.verdict.impl.CyberReqImpl;
import com.ge.research.osate.verdict.dsl.verdict.impl.EventImpl;
import com.ge.research.osate.verdict.dsl.verdict.impl.SafetyRelImpl;
import com.ge.research.osate.verdict.dsl.verdict.impl.SafetyReqImpl;

public interface VerdictVisitor {

	public boolean visit(VerdictContractSubclause subClause);
	public boolean visit(VerdictLibrary library); 
	
	/**
	 * The parameters are Impl classes, so a statement reaches these overloads only when it is an
	 * instance of that implementation type or a subclass of it.
	 */
	public boolean visit(CyberReqImpl cyberReq);
	public boolean visit(CyberRelImpl cyberRel);
	public boolean visit(CyberMissionImpl cyberMission);
	public boolean visit(SafetyRelImpl safetyRel);
	public boolean visit(SafetyReqImpl safetyReq);
	public boolean visit(EventImpl event);
	
	
}
