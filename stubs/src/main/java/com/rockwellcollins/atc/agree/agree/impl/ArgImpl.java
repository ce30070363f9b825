/*
 * Stand-in for AGREE's ArgImpl; not AGREE.
 */
package com.rockwellcollins.atc.agree.agree.impl;

import com.rockwellcollins.atc.agree.agree.Arg;
import com.rockwellcollins.atc.agree.agree.Type;

import org.osate.aadl2.impl.NamedElementImpl;

public class ArgImpl extends NamedElementImpl implements Arg {

	private Type type;

	/**
	 * AGREE's EMF class takes no constructor arguments.
	 */
	public ArgImpl(String name, Type type) {
		this.name = name;
		this.type = own(type);
	}

	@Override
	public Type getType() {
		return type;
	}
}
