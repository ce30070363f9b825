/*
 * Part of the stand-in for OSATE, not OSATE: AadlResource. A resource that parses its .aadl file when it
 * loads; a syntax error fails the load with the file, line and what was expected.
 */
package org.osate.xtext.aadl2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.osate.xtext.aadl2.AadlTokens.SyntaxError;

public class AadlResource extends ResourceImpl {

	public AadlResource(URI uri) {
		super(uri);
	}

	@Override
	protected void doLoad(InputStream inputStream, Map<?, ?> options) throws IOException {
		String text = new String(inputStream.readAllBytes(), StandardCharsets.UTF_8);
		try {
			getContents().addAll(new AadlParser(text).parseUnits());
		} catch (SyntaxError e) {
			// Throws; Xtext would list syntax errors in getErrors().
			throw new IOException(getURI() + ", " + e.getMessage(), e);
		}
	}
}
