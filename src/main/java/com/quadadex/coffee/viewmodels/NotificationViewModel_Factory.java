/*
 * Supplies NotificationViewModel instances to Dagger from a client-repository provider and a
 * state-storage provider. Each get() resolves both providers and calls the constructor through
 * newInstance.
 */
package com.quadadex.coffee.viewmodels;

import com.quadadex.coffee.repositories.ClientRepository;
import com.quadadex.coffee.storage.StateStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() produces a separate view model, but whether the repository and storage objects are
 * shared depends on their providers.
 */
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<StateStorage> stateStorageProvider;

  public NotificationViewModel_Factory(Provider<ClientRepository> clientRepositoryProvider,
      Provider<StateStorage> stateStorageProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.stateStorageProvider = stateStorageProvider;
  }

  @Override
  public NotificationViewModel get() {
    // The argument order, client repository then state storage, follows the constructor.
    return newInstance(clientRepositoryProvider.get(), stateStorageProvider.get());
  }

  /**
   * Returns a new factory around the given providers on each call.
   */
  public static NotificationViewModel_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<StateStorage> stateStorageProvider) {
    return new NotificationViewModel_Factory(clientRepositoryProvider, stateStorageProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, without any
   * providers.
   */
  public static NotificationViewModel newInstance(ClientRepository clientRepository,
      StateStorage stateStorage) {
    return new NotificationViewModel(clientRepository, stateStorage);
  }
}
