/*
 * Stand-in for OSATE's DefaultAnnexLibrary; not OSATE. It holds only what aadl2iml calls.
 */
package org.osate.aadl2;

public interface DefaultAnnexLibrary extends AnnexLibrary {
	AnnexLibrary getParsedAnnexLibrary();
	String getSourceText();
}
