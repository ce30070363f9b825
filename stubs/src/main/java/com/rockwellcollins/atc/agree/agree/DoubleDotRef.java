/*
 * Stand-in for AGREE's DoubleDotRef; not AGREE. It holds only what aadl2iml calls.
 */
package com.rockwellcollins.atc.agree.agree;

import org.osate.aadl2.NamedElement;

public interface DoubleDotRef extends Type {
	NamedElement getElm();
}
