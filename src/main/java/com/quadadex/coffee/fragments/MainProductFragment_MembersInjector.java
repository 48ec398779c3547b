/*
 * Fills MainProductFragment's package-visible categoryAdapter and analytics fields. It keeps a
 * Provider for each, and injectMembers takes one object from each provider, the category adapter
 * first. The static setters do each write and can also be called directly with ready objects.
 */
package com.quadadex.coffee.fragments;

import com.quadadex.coffee.adapters.ProductCategoryAdapter;
import com.quadadex.coffee.utils.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainProductFragment_MembersInjector implements MembersInjector<MainProductFragment> {
  private final Provider<ProductCategoryAdapter> categoryAdapterProvider;

  private final Provider<Analytics> analyticsProvider;

  public MainProductFragment_MembersInjector(Provider<ProductCategoryAdapter> categoryAdapterProvider, Provider<Analytics> analyticsProvider) {
    this.categoryAdapterProvider = categoryAdapterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MainProductFragment> create(Provider<ProductCategoryAdapter> categoryAdapterProvider, Provider<Analytics> analyticsProvider) {
    return new MainProductFragment_MembersInjector(categoryAdapterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MainProductFragment instance) {
    // A new object is drawn from the provider on every injectMembers call; whether it is a new
    // instance depends on the provider.
    injectCategoryAdapter(instance, categoryAdapterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectCategoryAdapter(MainProductFragment instance, ProductCategoryAdapter categoryAdapter) {
    instance.categoryAdapter = categoryAdapter;
  }

  public static void injectAnalytics(MainProductFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
