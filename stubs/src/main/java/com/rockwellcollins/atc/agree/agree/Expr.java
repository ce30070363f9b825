/*
 * Stand-in for AGREE's Expr; not AGREE. It holds only what aadl2iml calls.
 */
package com.rockwellcollins.atc.agree.agree;

import org.osate.aadl2.Element;

public interface Expr extends Element {
}
