/*
 * Stand-in for AGREE's Contract; not AGREE. It holds only what aadl2iml calls.
 */
package com.rockwellcollins.atc.agree.agree;

import org.osate.aadl2.Element;

public interface Contract extends Element {
}
