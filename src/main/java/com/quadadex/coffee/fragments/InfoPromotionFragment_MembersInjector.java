/*
 * Dagger members injector for InfoPromotionFragment's two package-private fields. injectMembers
 * draws a fresh value from each provider and passes it to a static setter. Those setters can also
 * be called directly with instances the caller already holds.
 */
package com.quadadex.coffee.fragments;

import com.quadadex.coffee.storage.StateStorage;
import com.quadadex.coffee.utils.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoPromotionFragment_MembersInjector implements MembersInjector<InfoPromotionFragment> {
  private final Provider<StateStorage> stateStorageProvider;

  private final Provider<Analytics> analyticsProvider;

  public InfoPromotionFragment_MembersInjector(Provider<StateStorage> stateStorageProvider,
      Provider<Analytics> analyticsProvider) {
    this.stateStorageProvider = stateStorageProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<InfoPromotionFragment> create(
      Provider<StateStorage> stateStorageProvider, Provider<Analytics> analyticsProvider) {
    return new InfoPromotionFragment_MembersInjector(stateStorageProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(InfoPromotionFragment instance) {
    // Each call fetches from both providers, so scoping decides whether the fragment gets a new or
    // a shared StateStorage and Analytics.
    injectStateStorage(instance, stateStorageProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the package-private field directly, which keeps this class tied to the fragment's
   * package.
   */
  public static void injectStateStorage(InfoPromotionFragment instance, StateStorage stateStorage) {
    instance.stateStorage = stateStorage;
  }

  public static void injectAnalytics(InfoPromotionFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
