/*
 * Sets PromotionDetailActivity's package-visible analytics field from the Provider given at
 * construction. injectMembers asks the Provider for a value on every call. The static
 * injectAnalytics sets the field directly from any Analytics, with no null check.
 */
package com.quadadex.coffee.activities;

import com.quadadex.coffee.utils.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionDetailActivity_MembersInjector implements MembersInjector<PromotionDetailActivity> {
  private final Provider<Analytics> analyticsProvider;

  public PromotionDetailActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PromotionDetailActivity> create(Provider<Analytics> analyticsProvider) {
    return new PromotionDetailActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(PromotionDetailActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(PromotionDetailActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
