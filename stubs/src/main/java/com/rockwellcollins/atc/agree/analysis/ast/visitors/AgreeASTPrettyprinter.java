/*
 * Stand-in for AGREE's AgreeASTPrettyprinter; not AGREE. Writes one line per spec statement it
 * visits: its kind and its name.
 */
package com.rockwellcollins.atc.agree.analysis.ast.visitors;

import com.rockwellcollins.atc.agree.agree.SpecStatement;

import org.osate.aadl2.NamedElement;

public class AgreeASTPrettyprinter {

	private final StringBuilder text = new StringBuilder();

	public void visit(SpecStatement spec) {
		text.append(spec.getClass().getSimpleName().replace("Impl", ""));
		if (spec instanceof NamedElement && ((NamedElement) spec).getName() != null) {
			text.append(' ').append(((NamedElement) spec).getName());
		}
		text.append('\n');
	}

	@Override
	public String toString() {
		return text.toString();
	}
}
