/*
 * Declares the hook that gives a MainActivity its injected fields.
 */
package com.quadadex.coffee.activities;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
