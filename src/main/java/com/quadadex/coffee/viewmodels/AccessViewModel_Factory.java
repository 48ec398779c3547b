/*
 * Creates AccessViewModel objects for Dagger. It keeps one Provider for each constructor
 * dependency, and get asks every provider for a value and passes the three values to newInstance,
 * which calls the constructor. create only wraps the providers in a new factory. Nothing is cached
 * here, so each get builds a new ViewModel, and any scoping of the dependencies is left to the
 * providers.
 */
package com.quadadex.coffee.viewmodels;

import com.quadadex.coffee.repositories.BalanceRepository;
import com.quadadex.coffee.repositories.ClientRepository;
import com.quadadex.coffee.storage.StateStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessViewModel_Factory implements Factory<AccessViewModel> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<BalanceRepository> balanceRepositoryProvider;

  private final Provider<StateStorage> stateStorageProvider;

  public AccessViewModel_Factory(Provider<ClientRepository> clientRepositoryProvider,
      Provider<BalanceRepository> balanceRepositoryProvider,
      Provider<StateStorage> stateStorageProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.balanceRepositoryProvider = balanceRepositoryProvider;
    this.stateStorageProvider = stateStorageProvider;
  }

  @Override
  public AccessViewModel get() {
    // Each provider is asked once per get, in the order of the constructor's parameters.
    return newInstance(clientRepositoryProvider.get(), balanceRepositoryProvider.get(), stateStorageProvider.get());
  }

  public static AccessViewModel_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<BalanceRepository> balanceRepositoryProvider,
      Provider<StateStorage> stateStorageProvider) {
    return new AccessViewModel_Factory(clientRepositoryProvider, balanceRepositoryProvider, stateStorageProvider);
  }

  public static AccessViewModel newInstance(ClientRepository clientRepository,
      BalanceRepository balanceRepository, StateStorage stateStorage) {
    return new AccessViewModel(clientRepository, balanceRepository, stateStorage);
  }
}
