/*
 * Fills MainPointFragment's injected fields. It keeps one Provider per value, and injectMembers
 * takes an object from each and writes it through a static setter. Each setter can also be called
 * directly with a ready object.
 */
package com.quadadex.coffee.fragments;

import com.quadadex.coffee.adapters.PointAdapter;
import com.quadadex.coffee.storage.StateStorage;
import com.quadadex.coffee.utils.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPointFragment_MembersInjector implements MembersInjector<MainPointFragment> {
  /**
   * Source of the StateStorage passed to ScannerFragment_MembersInjector.injectStateStorage.
   */
  private final Provider<StateStorage> stateStorageProvider;

  /**
   * Source of the StateStorage that this class's injectStateStorage puts into
   * MainPointFragment.stateStorage.
   */
  private final Provider<StateStorage> stateStorageProvider2;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PointAdapter> pointAdapterProvider;

  public MainPointFragment_MembersInjector(Provider<StateStorage> stateStorageProvider, Provider<StateStorage> stateStorageProvider2, Provider<Analytics> analyticsProvider, Provider<PointAdapter> pointAdapterProvider) {
    this.stateStorageProvider = stateStorageProvider;
    this.stateStorageProvider2 = stateStorageProvider2;
    this.analyticsProvider = analyticsProvider;
    this.pointAdapterProvider = pointAdapterProvider;
  }

  public static MembersInjector<MainPointFragment> create(Provider<StateStorage> stateStorageProvider, Provider<StateStorage> stateStorageProvider2, Provider<Analytics> analyticsProvider, Provider<PointAdapter> pointAdapterProvider) {
    return new MainPointFragment_MembersInjector(stateStorageProvider, stateStorageProvider2, analyticsProvider, pointAdapterProvider);
  }

  @Override
  public void injectMembers(MainPointFragment instance) {
    // StateStorage is written twice: first through ScannerFragment_MembersInjector's setter, then
    // through this class's own. Each write uses an object from a separate provider.
    ScannerFragment_MembersInjector.injectStateStorage(instance, stateStorageProvider.get());
    injectStateStorage(instance, stateStorageProvider2.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPointAdapter(instance, pointAdapterProvider.get());
  }

  public static void injectStateStorage(MainPointFragment instance, StateStorage stateStorage) {
    instance.stateStorage = stateStorage;
  }

  public static void injectAnalytics(MainPointFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPointAdapter(MainPointFragment instance, PointAdapter pointAdapter) {
    instance.pointAdapter = pointAdapter;
  }
}
