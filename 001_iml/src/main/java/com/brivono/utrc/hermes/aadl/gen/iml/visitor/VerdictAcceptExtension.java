/*
 * Dispatches the statements of a VERDICT annex subclause to a VerdictVisitor by runtime type.
 * accept(AnnexSubclause) unwraps a default annex subclause to its parsed VERDICT contract and
 * sends each element through accept(Statement). Annex libraries are accepted but produce no
 * visits.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.visitor;

import com.ge.research.osate.verdict.dsl.verdict.Statement;
import com.ge.research.osate.verdict.dsl.verdict.Verdict;
import com.ge.research.osate.verdict.dsl.verdict.VerdictContractSubclause;
import com.ge.research.osate.verdict.dsl.verdict.impl.CyberMissionImpl;
import com.ge.research.osate.verdict.dsl.verdict.impl.CyberRelImpl;
import com.ge.research.osate.verdict.dsl.verdict.impl.CyberReqImpl;
import com.ge.research.osate.verdict.dsl.verdict.impl.EventImpl;
import com.ge.research.osate.verdict.dsl.verdict.impl.SafetyRelImpl;
import com.ge.research.osate.verdict.dsl.verdict.impl.SafetyReqImpl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.osate.aadl2.AnnexLibrary;
import org.osate.aadl2.AnnexSubclause;
import org.osate.aadl2.DefaultAnnexSubclause;

public class VerdictAcceptExtension {
	
	public Object accept(AnnexLibrary annex, VerdictVisitor visitor) {
		return null;
	}

	public Exception accept(AnnexSubclause annex, VerdictVisitor visitor) {
		// This stays null on success and for annexes that are not a DefaultAnnexSubclause.
		Exception out = null;
	    if (annex instanceof DefaultAnnexSubclause) {
	    	try {
	    		AnnexSubclause parsedAnnexSubclause = ((DefaultAnnexSubclause) annex).getParsedAnnexSubclause();
	    		VerdictContractSubclause verdictSubclause = (VerdictContractSubclause) parsedAnnexSubclause;
	    		Verdict contract = verdictSubclause.getContract();
	    		EList<Statement> elements = contract.getElements();
	    		for(Statement spec:elements) {
	    			accept(spec, visitor);
	    		}
	    	} catch (Exception e) {
	    		// A failed cast or lookup is printed. println returns its argument, so the caller
	    		// receives the caught exception. Statements visited before the failure stay
	    		// visited.
	    		out = InputOutput.println(e);
	    	}
	    }
	    
	    return out;
	}

	public Object accept(Statement spec, VerdictVisitor visitor) 
	{

		Object ret = null;
		
		// Only the six Impl classes are recognised, and the first match wins. The visitor's
		// boolean comes back boxed.
		if (spec instanceof CyberMissionImpl) {
			ret = visitor.visit((CyberMissionImpl)spec);
		} else if (spec instanceof CyberReqImpl) {
			ret = visitor.visit((CyberReqImpl)spec);
		} else if (spec instanceof CyberRelImpl) {
			ret = visitor.visit((CyberRelImpl)spec);
		} else if (spec instanceof SafetyRelImpl) {
			ret = visitor.visit((SafetyRelImpl)spec);
		} else if (spec instanceof SafetyReqImpl) {
			ret = visitor.visit((SafetyReqImpl)spec);
		} else if (spec instanceof EventImpl) {
			ret = visitor.visit((EventImpl)spec);
		} else {
            // Any other statement is printed as unsupported, and the printed message string is
            // returned.
            ret = InputOutput.println( spec.getClass().getName() + " is not supported ");
        }
		
	    
	    return ret;
	}

}
