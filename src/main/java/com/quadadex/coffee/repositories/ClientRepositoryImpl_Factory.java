/*
 * Builds ClientRepositoryImpl instances for Dagger from four providers: a client DAO, the API
 * service, state storage and an executor. The factory holds only the providers. Each get() pulls
 * one value from every provider and passes them, in that order, to newInstance, which calls the
 * repository constructor.
 */
package com.quadadex.coffee.repositories;

import com.quadadex.coffee.service.ApiDunkinService;
import com.quadadex.coffee.storage.ClientDao;
import com.quadadex.coffee.storage.StateStorage;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class ClientRepositoryImpl_Factory implements Factory<ClientRepositoryImpl> {
  private final Provider<ClientDao> clientDaoProvider;

  private final Provider<ApiDunkinService> serviceProvider;

  private final Provider<StateStorage> stateStorageProvider;

  private final Provider<ExecutorService> executorProvider;

  public ClientRepositoryImpl_Factory(Provider<ClientDao> clientDaoProvider,
      Provider<ApiDunkinService> serviceProvider, Provider<StateStorage> stateStorageProvider,
      Provider<ExecutorService> executorProvider) {
    this.clientDaoProvider = clientDaoProvider;
    this.serviceProvider = serviceProvider;
    this.stateStorageProvider = stateStorageProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ClientRepositoryImpl get() {
    // Asks every provider anew on each call, so a new repository is built each time. Whether
    // repositories share a DAO or executor depends on how those providers are bound, not on this
    // factory.
    return newInstance(clientDaoProvider.get(), serviceProvider.get(), stateStorageProvider.get(), executorProvider.get());
  }

  public static ClientRepositoryImpl_Factory create(Provider<ClientDao> clientDaoProvider,
      Provider<ApiDunkinService> serviceProvider, Provider<StateStorage> stateStorageProvider,
      Provider<ExecutorService> executorProvider) {
    return new ClientRepositoryImpl_Factory(clientDaoProvider, serviceProvider, stateStorageProvider, executorProvider);
  }

  /**
   * Lets callers build a repository straight from ready values, skipping the providers.
   */
  public static ClientRepositoryImpl newInstance(ClientDao clientDao, ApiDunkinService service,
      StateStorage stateStorage, ExecutorService executor) {
    return new ClientRepositoryImpl(clientDao, service, stateStorage, executor);
  }
}
