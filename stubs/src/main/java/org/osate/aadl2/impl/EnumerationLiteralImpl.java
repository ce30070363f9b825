/*
 * Stand-in for OSATE's EnumerationLiteralImpl; not OSATE.
 */
package org.osate.aadl2.impl;

public class EnumerationLiteralImpl extends NamedElementImpl {
}
