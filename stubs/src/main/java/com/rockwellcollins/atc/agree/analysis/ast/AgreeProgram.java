/*
 * Stand-in for AGREE's AgreeProgram; not AGREE. Holds the AGREE contracts it is made from.
 */
package com.rockwellcollins.atc.agree.analysis.ast;

import com.rockwellcollins.atc.agree.agree.AgreeContract;
import com.rockwellcollins.atc.agree.agree.SpecStatement;
import com.rockwellcollins.atc.agree.analysis.ast.visitors.AgreeASTPrettyprinter;

import java.util.List;

public class AgreeProgram {

	private final List<AgreeContract> contracts;

	public AgreeProgram(List<AgreeContract> contracts) {
		this.contracts = contracts;
	}

	public void accept(AgreeASTPrettyprinter printer) {
		for (AgreeContract contract : contracts) {
			for (SpecStatement spec : contract.getSpecs()) {
				printer.visit(spec);
			}
		}
	}
}
