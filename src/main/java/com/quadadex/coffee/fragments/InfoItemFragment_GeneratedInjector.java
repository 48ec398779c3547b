/*
 * Hilt entry point through which the generated component injects an InfoItemFragment.
 */
package com.quadadex.coffee.fragments;

public interface InfoItemFragment_GeneratedInjector {
  void injectInfoItemFragment(InfoItemFragment infoItemFragment);
}
