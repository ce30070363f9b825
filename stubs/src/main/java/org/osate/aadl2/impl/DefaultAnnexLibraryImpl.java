/*
 * Stand-in for OSATE's DefaultAnnexLibraryImpl; not OSATE.
 */
package org.osate.aadl2.impl;

import org.osate.aadl2.AnnexLibrary;
import org.osate.aadl2.DefaultAnnexLibrary;

public class DefaultAnnexLibraryImpl extends NamedElementImpl implements DefaultAnnexLibrary {

	private final String sourceText;

	private AnnexLibrary parsed;

	public DefaultAnnexLibraryImpl(String name, String sourceText) {
		this.name = name;
		this.sourceText = sourceText;
	}

	public void setParsedAnnexLibrary(AnnexLibrary parsed) {
		this.parsed = own(parsed);
	}

	@Override
	public AnnexLibrary getParsedAnnexLibrary() {
		return parsed;
	}

	@Override
	public String getSourceText() {
		return sourceText;
	}
}
