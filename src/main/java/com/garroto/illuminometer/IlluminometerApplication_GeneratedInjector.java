/*
 * Declares the member-injection entry for the application object; SingletonC implements it.
 */
package com.garroto.illuminometer;

public interface IlluminometerApplication_GeneratedInjector {
  void injectIlluminometerApplication(IlluminometerApplication application);
}
