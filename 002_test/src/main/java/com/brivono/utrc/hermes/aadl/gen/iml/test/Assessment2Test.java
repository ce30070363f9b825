/*
 * An empty class: it declares no fields, methods or tests.
 */
package com.brivono.utrc.hermes.aadl.gen.iml.test;

public class Assessment2Test {

}
