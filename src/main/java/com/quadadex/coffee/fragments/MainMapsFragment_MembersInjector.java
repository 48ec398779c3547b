/*
 * Fills MainMapsFragment's package-visible analytics field. It keeps a Provider of Analytics, and
 * injectMembers takes an object from it and hands it to injectAnalytics. That static setter can
 * also be called directly with a ready object.
 */
package com.quadadex.coffee.fragments;

import com.quadadex.coffee.utils.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainMapsFragment_MembersInjector implements MembersInjector<MainMapsFragment> {
  private final Provider<Analytics> analyticsProvider;

  public MainMapsFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MainMapsFragment> create(Provider<Analytics> analyticsProvider) {
    return new MainMapsFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(MainMapsFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(MainMapsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
