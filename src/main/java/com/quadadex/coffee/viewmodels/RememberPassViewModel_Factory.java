/*
 * Supplies RememberPassViewModel instances to Dagger by holding a provider of ClientRepository
 * and, on each get, pulling a repository from it and passing it to newInstance. The static create
 * and newInstance let callers build the factory or the view model by hand.
 */
package com.quadadex.coffee.viewmodels;

import com.quadadex.coffee.repositories.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RememberPassViewModel_Factory implements Factory<RememberPassViewModel> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public RememberPassViewModel_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public RememberPassViewModel get() {
    // Every call builds a new view model; whether the repository is shared between them depends on
    // the provider's own scoping.
    return newInstance(clientRepositoryProvider.get());
  }

  public static RememberPassViewModel_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new RememberPassViewModel_Factory(clientRepositoryProvider);
  }

  public static RememberPassViewModel newInstance(ClientRepository clientRepository) {
    return new RememberPassViewModel(clientRepository);
  }
}
