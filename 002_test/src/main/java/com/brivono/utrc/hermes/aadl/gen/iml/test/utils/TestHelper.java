/*
 * Parses model sources for tests into the resource set supplied by rsHelper. Referenced texts or
 * files are loaded first so that cross-references in the main source can resolve; then the main
 * source is parsed and its root object is returned. The collaborators are injected by Guice, and
 * @Singleton gives one instance per injector. parseFile reads every file through loadFile, which
 * resolves each path against the parent of the working directory.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.test.utils;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.xtext.resource.IResourceServiceProvider;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.eclipse.xtext.testing.util.ParseHelper;

@Singleton
public class TestHelper<T extends EObject> {
  
  @Inject ParseHelper<T> parseHelper;
  @Inject TestResourceSetHelper rsHelper;
  @Inject
  private IResourceServiceProvider.Registry serviceProviderRegistry;
  
  /**
   * Referenced texts are parsed into the same resource set before sourceText; their roots are
   * discarded, and only the main root is returned.
   */
  public T parseString(final String sourceText, final String... referenced) throws Exception {
    XtextResourceSet resourceSet = this.rsHelper.getResourceSet();
    for (final String ref : referenced) {
      this.parseHelper.parse(ref, resourceSet);
    }
    return this.parseHelper.parse(sourceText, resourceSet);
  }
  
  /**
   * Returns null when the main file can't be read; an unreadable referenced file is skipped
   * silently, because the null from loadFile is ignored here.
   */
  public T parseFile(final String filePath, final String... referencedPaths) {
    XtextResourceSet resourceSet = this.rsHelper.getResourceSet();
    for (final String name : referencedPaths) {
      this.loadFile(name, resourceSet);
    }
    Resource res = this.loadFile(filePath, resourceSet);
    if ((res != null)) {
      T root = null;
      if (!res.getContents().isEmpty()) {
        // The cast is unchecked, so a wrong T only shows up as a ClassCastException where the
        // caller uses the result.
        root = (T) res.getContents().get(0);
      }
      
      return root;
    } else {
      return null;
    }
  }
  
  /**
   * Loads a file given relative to the parent of the working directory.
   * Returns null if it cannot be read.
   */
  public Resource loadFile(final String filePath, final ResourceSet rs) {
    try {
      String _property = System.getProperty("user.dir");
      // For user.dir /work/proj and filePath models/a.aadl, the URL becomes
      // file:/work/proj/../models/a.aadl.
      String _plus = ("file:" + _property);
      String _plus_1 = (_plus + "/../");
      String _plus_2 = (_plus_1 + filePath);
      URL url = new URL(_plus_2);
      URLConnection _openConnection = url.openConnection();
      InputStream in = _openConnection.getInputStream();
      try {
        // The resource is keyed by the relative filePath, so its URI and the factory chosen from
        // its extension come from filePath, while the content comes from the already open
        // parent-relative stream.
        URI _createURI = URI.createURI(filePath);
        Resource res = rs.createResource(_createURI);
        // createResource gives null when no factory matches the extension; nothing is loaded then,
        // and null is returned.
        if ((res != null)) {
          Map<Object, Object> _emptyMap = Collections.<Object, Object>emptyMap();
          res.load(in, _emptyMap);
        }
        return res;
      } finally {
        in.close();
      }
    } catch (final IOException e) {
      // An IOException from opening, reading or res.load yields null, and a resource created
      // before the failure stays in the resource set.
      return null;
    }
  }
}
