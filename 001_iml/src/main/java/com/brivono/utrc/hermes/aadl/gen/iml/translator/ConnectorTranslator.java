/*
 * Declares an empty translator class that has no fields or methods.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.translator;

public class ConnectorTranslator {
}
