/*
 * Dagger members injector for LoyaltyDetailFragment. Each injectMembers call takes one
 * StateStorage from the provider given at construction and assigns it to the fragment's
 * stateStorage field. The static create factory and injectStateStorage let other generated code
 * build the injector or set the field directly.
 */
package com.quadadex.coffee.fragments;

import com.quadadex.coffee.storage.StateStorage;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoyaltyDetailFragment_MembersInjector implements MembersInjector<LoyaltyDetailFragment> {
  private final Provider<StateStorage> stateStorageProvider;

  public LoyaltyDetailFragment_MembersInjector(Provider<StateStorage> stateStorageProvider) {
    this.stateStorageProvider = stateStorageProvider;
  }

  public static MembersInjector<LoyaltyDetailFragment> create(
      Provider<StateStorage> stateStorageProvider) {
    return new LoyaltyDetailFragment_MembersInjector(stateStorageProvider);
  }

  @Override
  public void injectMembers(LoyaltyDetailFragment instance) {
    injectStateStorage(instance, stateStorageProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class shares the
   * fragment's package.
   */
  @InjectedFieldSignature("com.quadadex.coffee.fragments.LoyaltyDetailFragment.stateStorage")
  public static void injectStateStorage(LoyaltyDetailFragment instance, StateStorage stateStorage) {
    instance.stateStorage = stateStorage;
  }
}
