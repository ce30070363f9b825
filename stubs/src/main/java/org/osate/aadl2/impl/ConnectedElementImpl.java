/*
 * Stand-in for OSATE's ConnectedElementImpl; not OSATE.
 */
package org.osate.aadl2.impl;

import org.osate.aadl2.ConnectedElement;
import org.osate.aadl2.ConnectionEnd;
import org.osate.aadl2.Context;
import org.osate.aadl2.Subcomponent;

public class ConnectedElementImpl extends ElementImpl implements ConnectedElement {

	public String contextName;

	public String endName;

	/**
	 * The subcomponent s of s.p, null for a port of the component itself.
	 */
	@Override
	public Context getContext() {
		Object context = contextName == null ? null : ClassifierImpl.findFeature(getContainingClassifier(), contextName);
		return context instanceof Context ? (Context) context : null;
	}

	@Override
	public ConnectionEnd getConnectionEnd() {
		Context context = getContext();
		Object owner = context instanceof Subcomponent ? ((Subcomponent) context).getSubcomponentType() : getContainingClassifier();
		Object end = ClassifierImpl.findFeature(owner, endName);
		return end instanceof ConnectionEnd ? (ConnectionEnd) end : null;
	}
}
