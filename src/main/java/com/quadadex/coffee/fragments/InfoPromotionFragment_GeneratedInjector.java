/*
 * Hilt entry point through which the generated component injects an InfoPromotionFragment.
 */
package com.quadadex.coffee.fragments;

public interface InfoPromotionFragment_GeneratedInjector {
  void injectInfoPromotionFragment(InfoPromotionFragment infoPromotionFragment);
}
