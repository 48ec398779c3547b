/*
 * Sets the Analytics field of a RememberPassFragment from a Provider each time injection runs.
 */
package com.quadadex.coffee.fragments;

import com.quadadex.coffee.utils.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RememberPassFragment_MembersInjector implements MembersInjector<RememberPassFragment> {
  /**
   * Queried once per injectMembers call, so an unscoped provider may give each fragment its own
   * Analytics.
   */
  private final Provider<Analytics> analyticsProvider;

  public RememberPassFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<RememberPassFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new RememberPassFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(RememberPassFragment instance) {
    // Must happen before onResume, which dereferences analytics.
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the package-visible field directly, which only works from the fragment's own package.
   */
  public static void injectAnalytics(RememberPassFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
