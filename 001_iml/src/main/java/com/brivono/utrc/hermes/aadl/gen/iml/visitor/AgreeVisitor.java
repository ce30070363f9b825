/*
 * Callbacks for AGREE contract elements. There is one overload for each spec-statement kind that
 * AgreeAcceptExtension.accept(SpecStatement) dispatches to, plus entries for a whole contract
 * subclause and for a library.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.visitor;

import com.rockwellcollins.atc.agree.agree.AgreeContractSubclause;
import com.rockwellcollins.atc.agree.agree.AgreeLibrary;
import com.rockwellcollins.atc.agree.agree.AssertStatement;
import com.rockwellcollins.atc.agree.agree.AssignStatement;
import com.rockwellcollins.atc.agree.agree.AssumeStatement;
import com.rockwellcollins.atc.agree.agree.ConstStatement;
import com.rockwellcollins.atc.agree.agree.EqStatement;
import com.rockwellcollins.atc.agree.agree.FnDef;
import com.rockwellcollins.atc.agree.agree.GuaranteeStatement;
import com.rockwellcollins.atc.agree.agree.LemmaStatement;
import com.rockwellcollins.atc.agree.agree.PropertyStatement;
import com.rockwellcollins.atc.agree.agree.impl.NodeDefImpl;

public interface AgreeVisitor {
	public boolean visit(AgreeContractSubclause subClause);
	public boolean visit(AgreeLibrary library); 
	/**
	 * Each boolean returned here becomes the dispatcher's Object result, which the annex-level
	 * accept methods then discard.
	 */
	public boolean visit(AssertStatement statement); 
	public boolean visit(EqStatement statement); 
	public boolean visit(PropertyStatement statement); 
	public boolean visit(AssignStatement statement); 
	public boolean visit(AssumeStatement statement); 
	public boolean visit(GuaranteeStatement statement); 
	public boolean visit(LemmaStatement statement);
	//types of interest
	public boolean visit(FnDef statement);
	public boolean visit(ConstStatement statement);

	/**
	 * This takes the implementation class, so the dispatcher routes a statement here only when it
	 * is a NodeDefImpl instance.
	 */
	public boolean visit(NodeDefImpl statement);
	 
}
