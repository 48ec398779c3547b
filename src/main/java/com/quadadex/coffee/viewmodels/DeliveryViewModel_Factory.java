/*
 * Creates DeliveryViewModel objects for Dagger. get takes a ClientRepository from the held
 * provider and passes it to newInstance, which calls the constructor, so each get returns a new
 * ViewModel. create wraps a given provider in a new factory.
 */
package com.quadadex.coffee.viewmodels;

import com.quadadex.coffee.repositories.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryViewModel_Factory implements Factory<DeliveryViewModel> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public DeliveryViewModel_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public DeliveryViewModel get() {
    return newInstance(clientRepositoryProvider.get());
  }

  public static DeliveryViewModel_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new DeliveryViewModel_Factory(clientRepositoryProvider);
  }

  public static DeliveryViewModel newInstance(ClientRepository clientRepository) {
    return new DeliveryViewModel(clientRepository);
  }
}
