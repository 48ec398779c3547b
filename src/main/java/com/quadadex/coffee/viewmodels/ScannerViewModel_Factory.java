/*
 * Builds ScannerViewModel for Dagger from two providers, one for BalanceRepository and one for
 * ClientRepository. Each get asks both providers for an instance and hands them, balance first, to
 * newInstance, which calls the constructor. create and newInstance let callers wire the factory or
 * the view model by hand.
 */
package com.quadadex.coffee.viewmodels;

import com.quadadex.coffee.repositories.BalanceRepository;
import com.quadadex.coffee.repositories.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScannerViewModel_Factory implements Factory<ScannerViewModel> {
  private final Provider<BalanceRepository> balanceRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  public ScannerViewModel_Factory(Provider<BalanceRepository> balanceRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.balanceRepositoryProvider = balanceRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public ScannerViewModel get() {
    return newInstance(balanceRepositoryProvider.get(), clientRepositoryProvider.get());
  }

  public static ScannerViewModel_Factory create(
      Provider<BalanceRepository> balanceRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ScannerViewModel_Factory(balanceRepositoryProvider, clientRepositoryProvider);
  }

  /**
   * Argument order mirrors the ScannerViewModel constructor; the two repository types differ, so a
   * swap would not compile.
   */
  public static ScannerViewModel newInstance(BalanceRepository balanceRepository,
      ClientRepository clientRepository) {
    return new ScannerViewModel(balanceRepository, clientRepository);
  }
}
