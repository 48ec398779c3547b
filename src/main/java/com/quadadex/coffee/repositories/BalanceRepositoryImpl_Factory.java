/*
 * Dagger factory that builds BalanceRepositoryImpl from three providers: the DAO, the API service
 * and the executor.
 */
package com.quadadex.coffee.repositories;

import com.quadadex.coffee.service.ApiDunkinService;
import com.quadadex.coffee.storage.BalanceDao;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class BalanceRepositoryImpl_Factory implements Factory<BalanceRepositoryImpl> {
  private final Provider<BalanceDao> balanceDaoProvider;

  private final Provider<ApiDunkinService> serviceProvider;

  private final Provider<ExecutorService> executorProvider;

  public BalanceRepositoryImpl_Factory(Provider<BalanceDao> balanceDaoProvider,
      Provider<ApiDunkinService> serviceProvider, Provider<ExecutorService> executorProvider) {
    this.balanceDaoProvider = balanceDaoProvider;
    this.serviceProvider = serviceProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public BalanceRepositoryImpl get() {
    // Each call asks every provider for its current value and constructs a new repository, so
    // whether instances are shared depends on what the providers return.
    return newInstance(balanceDaoProvider.get(), serviceProvider.get(), executorProvider.get());
  }

  /**
   * Stores the providers only; no dependency is resolved until get is called.
   */
  public static BalanceRepositoryImpl_Factory create(
      Provider<BalanceDao> balanceDaoProvider, Provider<ApiDunkinService> serviceProvider,
      Provider<ExecutorService> executorProvider) {
    return new BalanceRepositoryImpl_Factory(balanceDaoProvider, serviceProvider, executorProvider);
  }

  public static BalanceRepositoryImpl newInstance(BalanceDao balanceDao, ApiDunkinService service,
      ExecutorService executorService) {
    // Bypasses the providers; arguments must come in the constructor's order of DAO, service,
    // executor.
    return new BalanceRepositoryImpl(balanceDao, service, executorService);
  }
}
