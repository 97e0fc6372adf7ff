/*
 * Declares the member-injection entry for MainActivity; ActivityC implements it, so each activity
 * is injected from its own activity component.
 */
package com.garroto.illuminometer;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
