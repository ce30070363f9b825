/*
 * Stand-in for AGREE's Arg; not AGREE. It holds only what aadl2iml calls.
 */
package com.rockwellcollins.atc.agree.agree;

import org.osate.aadl2.NamedElement;

public interface Arg extends NamedElement {
	Type getType();
}
