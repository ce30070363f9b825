/*
 * Part of the stand-in for OSATE, not OSATE: AadlResourceFactory.
 */
package org.osate.xtext.aadl2;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.resource.IResourceFactory;

public class AadlResourceFactory implements IResourceFactory {

	@Override
	public Resource createResource(URI uri) {
		return new AadlResource(uri);
	}
}
