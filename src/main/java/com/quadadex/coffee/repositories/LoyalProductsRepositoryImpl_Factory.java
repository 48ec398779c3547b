/*
 * Builds LoyalProductsRepositoryImpl instances for Dagger. It stores providers for the database,
 * the API service, state storage and an executor service. get() reads one value from each and
 * passes them to newInstance, which calls the repository constructor. The database, not a DAO, is
 * handed over because the repository takes its DAO from it.
 */
package com.quadadex.coffee.repositories;

import com.quadadex.coffee.service.ApiDunkinService;
import com.quadadex.coffee.storage.DunkinDatabase;
import com.quadadex.coffee.storage.StateStorage;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class LoyalProductsRepositoryImpl_Factory implements Factory<LoyalProductsRepositoryImpl> {
  private final Provider<DunkinDatabase> dunkinDatabaseProvider;

  private final Provider<ApiDunkinService> serviceProvider;

  private final Provider<StateStorage> stateStorageProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  public LoyalProductsRepositoryImpl_Factory(Provider<DunkinDatabase> dunkinDatabaseProvider,
      Provider<ApiDunkinService> serviceProvider, Provider<StateStorage> stateStorageProvider,
      Provider<ExecutorService> executorServiceProvider) {
    this.dunkinDatabaseProvider = dunkinDatabaseProvider;
    this.serviceProvider = serviceProvider;
    this.stateStorageProvider = stateStorageProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public LoyalProductsRepositoryImpl get() {
    // All four providers are asked again on every call, so each call yields a new repository.
    // Dependencies are shared only as their bindings allow.
    return newInstance(dunkinDatabaseProvider.get(), serviceProvider.get(), stateStorageProvider.get(), executorServiceProvider.get());
  }

  public static LoyalProductsRepositoryImpl_Factory create(
      Provider<DunkinDatabase> dunkinDatabaseProvider, Provider<ApiDunkinService> serviceProvider,
      Provider<StateStorage> stateStorageProvider,
      Provider<ExecutorService> executorServiceProvider) {
    // Wraps the providers without calling any of them.
    return new LoyalProductsRepositoryImpl_Factory(dunkinDatabaseProvider, serviceProvider, stateStorageProvider, executorServiceProvider);
  }

  public static LoyalProductsRepositoryImpl newInstance(DunkinDatabase dunkinDatabase,
      ApiDunkinService service, StateStorage stateStorage, ExecutorService executorService) {
    // Direct construction path for callers that already hold the four values.
    return new LoyalProductsRepositoryImpl(dunkinDatabase, service, stateStorage, executorService);
  }
}
