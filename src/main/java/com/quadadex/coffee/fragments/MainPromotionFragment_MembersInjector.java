/*
 * Fills the injected fields of a MainPromotionFragment from three providers, fetching one value
 * from each provider per injectMembers call. The static inject methods assign the fragment's
 * fields directly, so they need package access to it. The state storage is not set by a method of
 * this class but through ScannerFragment_MembersInjector's static injectStateStorage.
 */
package com.quadadex.coffee.fragments;

import com.quadadex.coffee.adapters.PromotionAdapter;
import com.quadadex.coffee.storage.StateStorage;
import com.quadadex.coffee.utils.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPromotionFragment_MembersInjector implements MembersInjector<MainPromotionFragment> {
  private final Provider<StateStorage> stateStorageProvider;

  private final Provider<PromotionAdapter> promotionAdapterProvider;

  private final Provider<Analytics> analyticsProvider;

  public MainPromotionFragment_MembersInjector(Provider<StateStorage> stateStorageProvider, Provider<PromotionAdapter> promotionAdapterProvider, Provider<Analytics> analyticsProvider) {
    this.stateStorageProvider = stateStorageProvider;
    this.promotionAdapterProvider = promotionAdapterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MainPromotionFragment> create(Provider<StateStorage> stateStorageProvider, Provider<PromotionAdapter> promotionAdapterProvider, Provider<Analytics> analyticsProvider) {
    return new MainPromotionFragment_MembersInjector(stateStorageProvider, promotionAdapterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MainPromotionFragment instance) {
    // The order is storage, then adapter, then analytics. Whether the fragment gets a shared or a
    // fresh object depends on how each provider is bound, not on this class.
    ScannerFragment_MembersInjector.injectStateStorage(instance, stateStorageProvider.get());
    injectPromotionAdapter(instance, promotionAdapterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectPromotionAdapter(MainPromotionFragment instance, PromotionAdapter promotionAdapter) {
    instance.promotionAdapter = promotionAdapter;
  }

  public static void injectAnalytics(MainPromotionFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
