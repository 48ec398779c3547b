/*
 * Fills MainActivity's stateStorage and analytics fields from providers. injectMembers takes one
 * instance from each provider per call and assigns stateStorage before analytics.
 */
package com.quadadex.coffee.activities;

import com.quadadex.coffee.storage.StateStorage;
import com.quadadex.coffee.utils.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("QualifierWithTypeUse")
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<StateStorage> stateStorageProvider;

  private final Provider<Analytics> analyticsProvider;

  public MainActivity_MembersInjector(Provider<StateStorage> stateStorageProvider,
      Provider<Analytics> analyticsProvider) {
    this.stateStorageProvider = stateStorageProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<StateStorage> stateStorageProvider,
      Provider<Analytics> analyticsProvider) {
    return new MainActivity_MembersInjector(stateStorageProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each call to injectMembers asks the providers again, so the provider decides whether the
    // same instances come back.
    injectStateStorage(instance, stateStorageProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Static setters write the package-private fields directly, which is why those fields in
   * MainActivity are not private.
   */
  public static void injectStateStorage(MainActivity instance, StateStorage stateStorage) {
    instance.stateStorage = stateStorage;
  }

  public static void injectAnalytics(MainActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
