/*
 * Hilt entry point on FragmentComponent that exposes a method to inject a PromotionFragment's
 * fields.
 */
package com.quadadex.coffee.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PromotionFragment_GeneratedInjector {
  void injectPromotionFragment(PromotionFragment promotionFragment);
}
