/*
 * Stand-in for OSATE's DefaultAnnexSubclause; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

public interface DefaultAnnexSubclause extends AnnexSubclause {
	AnnexSubclause getParsedAnnexSubclause();
	String getSourceText();
}
