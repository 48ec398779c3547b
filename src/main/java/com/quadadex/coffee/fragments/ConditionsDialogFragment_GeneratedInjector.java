/*
 * Hilt entry point through which the generated component injects a ConditionsDialogFragment.
 */
package com.quadadex.coffee.fragments;

public interface ConditionsDialogFragment_GeneratedInjector {
  void injectConditionsDialogFragment(ConditionsDialogFragment conditionsDialogFragment);
}
