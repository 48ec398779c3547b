/*
 * Builds SignInViewModel instances for Dagger. The repository and state-storage providers are
 * held, then resolved on each get, so every call creates a new ViewModel with whatever those
 * providers return. The static create and newInstance methods let callers build the factory or the
 * ViewModel directly.
 */
package com.quadadex.coffee.viewmodels;

import com.quadadex.coffee.repositories.ClientRepository;
import com.quadadex.coffee.storage.StateStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<StateStorage> stateStorageProvider;

  public SignInViewModel_Factory(Provider<ClientRepository> clientRepositoryProvider,
      Provider<StateStorage> stateStorageProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.stateStorageProvider = stateStorageProvider;
  }

  @Override
  public SignInViewModel get() {
    // Providers are resolved here rather than in the constructor, so the dependencies are obtained
    // on each request.
    return newInstance(clientRepositoryProvider.get(), stateStorageProvider.get());
  }

  public static SignInViewModel_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<StateStorage> stateStorageProvider) {
    return new SignInViewModel_Factory(clientRepositoryProvider, stateStorageProvider);
  }

  public static SignInViewModel newInstance(ClientRepository clientRepository,
      StateStorage stateStorage) {
    return new SignInViewModel(clientRepository, stateStorage);
  }
}
