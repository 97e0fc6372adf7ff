/*
 * An empty final class with no members or behavior of its own.
 */
package com.garroto.illuminometer;

public final class IlluminometerApplication_ComponentTreeDeps {

}
