/*
 * Dagger members injector for MainDeliveryFragment, holding one provider for each injected field:
 * StateStorage and Analytics. injectMembers asks each provider for a value and assigns both fields
 * on the given fragment. The static create factory builds the injector from the two providers. The
 * static per-field methods let other generated code set a single field without an injector
 * instance.
 */
package com.quadadex.coffee.fragments;

import com.quadadex.coffee.storage.StateStorage;
import com.quadadex.coffee.utils.Analytics;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MainDeliveryFragment_MembersInjector implements MembersInjector<MainDeliveryFragment> {
  private final Provider<StateStorage> stateStorageProvider;

  private final Provider<Analytics> analyticsProvider;

  public MainDeliveryFragment_MembersInjector(Provider<StateStorage> stateStorageProvider,
      Provider<Analytics> analyticsProvider) {
    this.stateStorageProvider = stateStorageProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MainDeliveryFragment> create(
      Provider<StateStorage> stateStorageProvider, Provider<Analytics> analyticsProvider) {
    return new MainDeliveryFragment_MembersInjector(stateStorageProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MainDeliveryFragment instance) {
    // The two fields are independent, so the order of the two assignments does not matter to the
    // fragment, which reads them only from its lifecycle callbacks.
    injectStateStorage(instance, stateStorageProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the package-private stateStorage field, which the fragment reads for login status and
   * client code.
   */
  @InjectedFieldSignature("com.quadadex.coffee.fragments.MainDeliveryFragment.stateStorage")
  public static void injectStateStorage(MainDeliveryFragment instance, StateStorage stateStorage) {
    instance.stateStorage = stateStorage;
  }

  /**
   * Assigns the package-private analytics field, which the fragment uses only for its screen event
   * in onResume.
   */
  @InjectedFieldSignature("com.quadadex.coffee.fragments.MainDeliveryFragment.analytics")
  public static void injectAnalytics(MainDeliveryFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
