/*
 * Stand-in for AGREE's AgreeContract; not AGREE. It holds only what aadl2iml calls.
 */
package com.rockwellcollins.atc.agree.agree;

import org.eclipse.emf.common.util.EList;

public interface AgreeContract extends Contract {
	EList<SpecStatement> getSpecs();
}
