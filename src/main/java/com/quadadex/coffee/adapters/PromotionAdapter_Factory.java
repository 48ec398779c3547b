/*
 * Builds PromotionAdapter objects for Dagger. Each get() call takes a StateStorage from the held
 * provider and passes it to newInstance, so every adapter gets whatever that provider returns at
 * that moment. create and newInstance let code build the factory or the adapter directly.
 */
package com.quadadex.coffee.adapters;

import com.quadadex.coffee.storage.StateStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionAdapter_Factory implements Factory<PromotionAdapter> {
  /**
   * Stored as a provider and not as a StateStorage, so the storage is resolved only when get() is
   * called.
   */
  private final Provider<StateStorage> stateStorageProvider;

  public PromotionAdapter_Factory(Provider<StateStorage> stateStorageProvider) {
    this.stateStorageProvider = stateStorageProvider;
  }

  @Override
  public PromotionAdapter get() {
    return newInstance(stateStorageProvider.get());
  }

  public static PromotionAdapter_Factory create(Provider<StateStorage> stateStorageProvider) {
    return new PromotionAdapter_Factory(stateStorageProvider);
  }

  public static PromotionAdapter newInstance(StateStorage stateStorage) {
    return new PromotionAdapter(stateStorage);
  }
}
