/*
 * Stand-in for AGREE's GuaranteeStatement; not AGREE. It holds only what aadl2iml calls.
 */
package com.rockwellcollins.atc.agree.agree;

public interface GuaranteeStatement extends NamedSpecStatement {
}
