/*
 * Hilt entry point, installed in the fragment component, that exposes the method injecting a
 * LoyaltyDetailFragment's @Inject fields.
 */
package com.quadadex.coffee.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoyaltyDetailFragment_GeneratedInjector {
  void injectLoyaltyDetailFragment(LoyaltyDetailFragment loyaltyDetailFragment);
}
