/*
 * Sets the StateStorage field of a ScannerFragment from a Provider each time injection runs.
 */
package com.quadadex.coffee.fragments;

import com.quadadex.coffee.storage.StateStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScannerFragment_MembersInjector implements MembersInjector<ScannerFragment> {
  /**
   * Queried once per injectMembers call, so an unscoped provider may give each fragment its own
   * StateStorage.
   */
  private final Provider<StateStorage> stateStorageProvider;

  public ScannerFragment_MembersInjector(Provider<StateStorage> stateStorageProvider) {
    this.stateStorageProvider = stateStorageProvider;
  }

  public static MembersInjector<ScannerFragment> create(
      Provider<StateStorage> stateStorageProvider) {
    return new ScannerFragment_MembersInjector(stateStorageProvider);
  }

  @Override
  public void injectMembers(ScannerFragment instance) {
    // Must happen before validation or a success result, both of which read stateStorage for the
    // client code.
    injectStateStorage(instance, stateStorageProvider.get());
  }

  public static void injectStateStorage(ScannerFragment instance, StateStorage stateStorage) {
    // Writes the package-visible field directly, which only works from the fragment's own package.
    instance.stateStorage = stateStorage;
  }
}
