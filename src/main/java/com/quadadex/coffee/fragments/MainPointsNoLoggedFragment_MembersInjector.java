/*
 * Fills MainPointsNoLoggedFragment's package-visible analytics and stateStorage fields. It keeps a
 * Provider for each, and injectMembers takes one object from each provider, analytics first. The
 * static setters do the writes and can also be called directly with ready objects.
 */
package com.quadadex.coffee.fragments;

import com.quadadex.coffee.storage.StateStorage;
import com.quadadex.coffee.utils.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPointsNoLoggedFragment_MembersInjector implements MembersInjector<MainPointsNoLoggedFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<StateStorage> stateStorageProvider;

  public MainPointsNoLoggedFragment_MembersInjector(Provider<Analytics> analyticsProvider, Provider<StateStorage> stateStorageProvider) {
    this.analyticsProvider = analyticsProvider;
    this.stateStorageProvider = stateStorageProvider;
  }

  public static MembersInjector<MainPointsNoLoggedFragment> create(Provider<Analytics> analyticsProvider, Provider<StateStorage> stateStorageProvider) {
    return new MainPointsNoLoggedFragment_MembersInjector(analyticsProvider, stateStorageProvider);
  }

  @Override
  public void injectMembers(MainPointsNoLoggedFragment instance) {
    // Every injectMembers call asks the providers again; whether that gives new objects depends on
    // the provider.
    injectAnalytics(instance, analyticsProvider.get());
    injectStateStorage(instance, stateStorageProvider.get());
  }

  public static void injectAnalytics(MainPointsNoLoggedFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectStateStorage(MainPointsNoLoggedFragment instance, StateStorage stateStorage) {
    instance.stateStorage = stateStorage;
  }
}
