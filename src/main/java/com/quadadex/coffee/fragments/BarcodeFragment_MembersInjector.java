/*
 * Dagger members injector that sets BarcodeFragment's injected field. injectMembers asks the
 * provider for a StateStorage instance on every call, then hands it to the static setter.
 */
package com.quadadex.coffee.fragments;

import com.quadadex.coffee.storage.StateStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BarcodeFragment_MembersInjector implements MembersInjector<BarcodeFragment> {
  private final Provider<StateStorage> stateStorageProvider;

  public BarcodeFragment_MembersInjector(Provider<StateStorage> stateStorageProvider) {
    this.stateStorageProvider = stateStorageProvider;
  }

  public static MembersInjector<BarcodeFragment> create(Provider<StateStorage> stateStorageProvider) {
    return new BarcodeFragment_MembersInjector(stateStorageProvider);
  }

  @Override
  public void injectMembers(BarcodeFragment instance) {
    injectStateStorage(instance, stateStorageProvider.get());
  }

  /**
   * Static so a caller that already holds a StateStorage can set the field directly; it writes a
   * package-private field, so this class must stay in the fragment's package.
   */
  public static void injectStateStorage(BarcodeFragment instance, StateStorage stateStorage) {
    instance.stateStorage = stateStorage;
  }
}
