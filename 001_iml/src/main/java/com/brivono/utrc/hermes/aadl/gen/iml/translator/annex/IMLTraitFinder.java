/*
 * Reports a classifier as having the Contract trait when one of its own annex subclauses named IML
 * (case ignored) has source text containing "assumption" or "guarantee". The result is either
 * empty or holds only "Contract".
 */
package com.brivono.utrc.hermes.aadl.gen.iml.translator.annex;

import com.google.common.collect.Sets;

import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.osate.aadl2.AnnexSubclause;
import org.osate.aadl2.Classifier;
import org.osate.aadl2.DefaultAnnexSubclause;

public class IMLTraitFinder implements AnnexTraitFinder{

	@Override
	public Set<String> findTraitsInAnnex(Classifier classifier) {
		Set<String> result = Sets.newHashSet();
		
		// search for traits from contract 
		EList<AnnexSubclause> ownedAnnexSubclauses = classifier.getOwnedAnnexSubclauses();
		for(AnnexSubclause annex: ownedAnnexSubclauses){
			if(annex.getName().equalsIgnoreCase("IML")){
				String text = ((DefaultAnnexSubclause)annex).getSourceText();
				// Plain substring matching, so words such as "assumptions" or the term inside a
				// comment also count.
				if(text.contains("assumption") || text.contains("guarantee")){
					result.add("Contract");
				}
			}
		}
		return result;
	}}
