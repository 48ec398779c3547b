/*
 * Dagger factory for BranchRepositoryImpl, holding one provider per constructor argument: DAO, API
 * service, state storage and executor.
 */
package com.quadadex.coffee.repositories;

import com.quadadex.coffee.service.ApiDunkinService;
import com.quadadex.coffee.storage.BranchDao;
import com.quadadex.coffee.storage.StateStorage;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class BranchRepositoryImpl_Factory implements Factory<BranchRepositoryImpl> {
  private final Provider<BranchDao> branchDaoProvider;

  private final Provider<ApiDunkinService> serviceProvider;

  /**
   * Supplies the StateStorage that save uses to record the downloaded branch version.
   */
  private final Provider<StateStorage> stateStorageProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  public BranchRepositoryImpl_Factory(Provider<BranchDao> branchDaoProvider,
      Provider<ApiDunkinService> serviceProvider, Provider<StateStorage> stateStorageProvider,
      Provider<ExecutorService> executorServiceProvider) {
    this.branchDaoProvider = branchDaoProvider;
    this.serviceProvider = serviceProvider;
    this.stateStorageProvider = stateStorageProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public BranchRepositoryImpl get() {
    // Resolves all four providers on every call and builds a fresh repository; whether instances
    // are shared depends on what the providers return.
    return newInstance(branchDaoProvider.get(), serviceProvider.get(), stateStorageProvider.get(), executorServiceProvider.get());
  }

  /**
   * Static entry point that only captures the providers; no dependency is fetched here.
   */
  public static BranchRepositoryImpl_Factory create(
      Provider<BranchDao> branchDaoProvider, Provider<ApiDunkinService> serviceProvider,
      Provider<StateStorage> stateStorageProvider, Provider<ExecutorService> executorServiceProvider) {
    return new BranchRepositoryImpl_Factory(branchDaoProvider, serviceProvider, stateStorageProvider, executorServiceProvider);
  }

  /**
   * Constructs directly without providers; argument order mirrors the constructor, with storage
   * third and the executor last.
   */
  public static BranchRepositoryImpl newInstance(BranchDao branchDao, ApiDunkinService service,
      StateStorage storage, ExecutorService executorService) {
    return new BranchRepositoryImpl(branchDao, service, storage, executorService);
  }
}
