/*
 * Builds RegisterViewModel instances for dependency injection. get takes a ClientRepository and a
 * StateStorage from their providers on each call and passes them to the constructor.
 */
package com.quadadex.coffee.viewmodels;

import com.quadadex.coffee.repositories.ClientRepository;
import com.quadadex.coffee.storage.StateStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<StateStorage> stateStorageProvider;

  public RegisterViewModel_Factory(Provider<ClientRepository> clientRepositoryProvider,
      Provider<StateStorage> stateStorageProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.stateStorageProvider = stateStorageProvider;
  }

  /**
   * Each call returns a new ViewModel built from what the providers return at that moment.
   */
  @Override
  public RegisterViewModel get() {
    return newInstance(clientRepositoryProvider.get(), stateStorageProvider.get());
  }

  /**
   * create wraps the providers, while newInstance builds directly from given instances.
   */
  public static RegisterViewModel_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<StateStorage> stateStorageProvider) {
    return new RegisterViewModel_Factory(clientRepositoryProvider, stateStorageProvider);
  }

  public static RegisterViewModel newInstance(ClientRepository clientRepository,
      StateStorage stateStorage) {
    return new RegisterViewModel(clientRepository, stateStorage);
  }
}
