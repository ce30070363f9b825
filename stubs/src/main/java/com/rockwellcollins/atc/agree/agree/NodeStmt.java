/*
 * Stand-in for AGREE's NodeStmt; not AGREE. It holds only what aadl2iml calls.
 */
package com.rockwellcollins.atc.agree.agree;

import org.osate.aadl2.Element;

public interface NodeStmt extends Element {
}
