/*
 * Fills ProfileActivity's package-visible adapter and analytics fields. The Providers are kept
 * from construction. Each call to injectMembers pulls a value from both, adapter first, and passes
 * it to a static setter. Each setter can also set its single field on its own.
 */
package com.quadadex.coffee.activities;

import com.quadadex.coffee.adapters.TransactionAdapter;
import com.quadadex.coffee.utils.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<TransactionAdapter> adapterProvider;

  private final Provider<Analytics> analyticsProvider;

  public ProfileActivity_MembersInjector(Provider<TransactionAdapter> adapterProvider, Provider<Analytics> analyticsProvider) {
    this.adapterProvider = adapterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ProfileActivity> create(Provider<TransactionAdapter> adapterProvider, Provider<Analytics> analyticsProvider) {
    return new ProfileActivity_MembersInjector(adapterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // get() is called on every injection, so whether two activities share one adapter depends on
    // the Provider's scope.
    injectAdapter(instance, adapterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAdapter(ProfileActivity instance, TransactionAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectAnalytics(ProfileActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
