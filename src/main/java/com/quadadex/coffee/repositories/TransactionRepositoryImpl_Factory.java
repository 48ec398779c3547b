/*
 * Builds TransactionRepositoryImpl instances for dagger from four javax.inject Providers, one for
 * each constructor argument. The static create wraps the providers in a factory. get resolves
 * every provider afresh on each call and forwards the values to newInstance, which is a thin
 * static wrapper around the @Inject constructor and keeps its argument order.
 */
package com.quadadex.coffee.repositories;

import com.quadadex.coffee.service.ApiDunkinService;
import com.quadadex.coffee.storage.StateStorage;
import com.quadadex.coffee.storage.TransactionDao;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class TransactionRepositoryImpl_Factory implements Factory<TransactionRepositoryImpl> {
  private final Provider<TransactionDao> transactionDaoProvider;

  private final Provider<ApiDunkinService> serviceProvider;

  private final Provider<StateStorage> stateStorageProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  public TransactionRepositoryImpl_Factory(Provider<TransactionDao> transactionDaoProvider,
      Provider<ApiDunkinService> serviceProvider, Provider<StateStorage> stateStorageProvider,
      Provider<ExecutorService> executorServiceProvider) {
    this.transactionDaoProvider = transactionDaoProvider;
    this.serviceProvider = serviceProvider;
    this.stateStorageProvider = stateStorageProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public TransactionRepositoryImpl get() {
    // Each call yields a separate repository object. The DAO, service, storage and executor it
    // receives are whatever the providers return at that moment.
    return newInstance(transactionDaoProvider.get(), serviceProvider.get(), stateStorageProvider.get(), executorServiceProvider.get());
  }

  public static TransactionRepositoryImpl_Factory create(
      Provider<TransactionDao> transactionDaoProvider, Provider<ApiDunkinService> serviceProvider,
      Provider<StateStorage> stateStorageProvider, Provider<ExecutorService> executorServiceProvider) {
    return new TransactionRepositoryImpl_Factory(transactionDaoProvider, serviceProvider, stateStorageProvider, executorServiceProvider);
  }

  public static TransactionRepositoryImpl newInstance(TransactionDao transactionDao,
      ApiDunkinService service, StateStorage stateStorage, ExecutorService executorService) {
    return new TransactionRepositoryImpl(transactionDao, service, stateStorage, executorService);
  }
}
