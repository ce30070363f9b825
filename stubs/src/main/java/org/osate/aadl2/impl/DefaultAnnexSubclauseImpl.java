/*
 * Stand-in for OSATE's DefaultAnnexSubclauseImpl; not OSATE.
 */
package org.osate.aadl2.impl;

import org.osate.aadl2.AnnexSubclause;
import org.osate.aadl2.DefaultAnnexSubclause;

public class DefaultAnnexSubclauseImpl extends NamedElementImpl implements DefaultAnnexSubclause {

	private final String sourceText;

	private AnnexSubclause parsed;

	public DefaultAnnexSubclauseImpl(String name, String sourceText) {
		this.name = name;
		this.sourceText = sourceText;
	}

	public void setParsedAnnexSubclause(AnnexSubclause parsed) {
		this.parsed = own(parsed);
	}

	@Override
	public AnnexSubclause getParsedAnnexSubclause() {
		return parsed;
	}

	@Override
	public String getSourceText() {
		return sourceText;
	}
}
