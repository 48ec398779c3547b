/*
 * Fills the adapter and analytics fields of a MainTermsAndConditionsFragment from their providers,
 * adapter first. The static inject methods assign the package-visible fields directly and can be
 * called on their own with any value.
 */
package com.quadadex.coffee.fragments;

import com.quadadex.coffee.adapters.ConditionAdapter;
import com.quadadex.coffee.utils.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainTermsAndConditionsFragment_MembersInjector implements MembersInjector<MainTermsAndConditionsFragment> {
  private final Provider<ConditionAdapter> adapterProvider;

  private final Provider<Analytics> analyticsProvider;

  public MainTermsAndConditionsFragment_MembersInjector(Provider<ConditionAdapter> adapterProvider, Provider<Analytics> analyticsProvider) {
    this.adapterProvider = adapterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MainTermsAndConditionsFragment> create(Provider<ConditionAdapter> adapterProvider, Provider<Analytics> analyticsProvider) {
    return new MainTermsAndConditionsFragment_MembersInjector(adapterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MainTermsAndConditionsFragment instance) {
    // Each call fetches values from the providers again, so injecting twice replaces both fields
    // with whatever the providers return at that moment.
    injectAdapter(instance, adapterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAdapter(MainTermsAndConditionsFragment instance, ConditionAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectAnalytics(MainTermsAndConditionsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
