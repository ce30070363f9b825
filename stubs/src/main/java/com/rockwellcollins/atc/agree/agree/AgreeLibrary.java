/*
 * Stand-in for AGREE's AgreeLibrary; not AGREE. It holds only what aadl2iml calls.
 */
package com.rockwellcollins.atc.agree.agree;

import org.osate.aadl2.AnnexLibrary;

public interface AgreeLibrary extends AnnexLibrary {
}
