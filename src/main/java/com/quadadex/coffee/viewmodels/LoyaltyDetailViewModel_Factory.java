/*
 * Builds LoyaltyDetailViewModel for Dagger. get() resolves the BalanceRepository provider on each
 * call and passes it to newInstance, so each call returns a new ViewModel.
 */
package com.quadadex.coffee.viewmodels;

import com.quadadex.coffee.repositories.BalanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyDetailViewModel_Factory implements Factory<LoyaltyDetailViewModel> {
  private final Provider<BalanceRepository> balanceRepositoryProvider;

  public LoyaltyDetailViewModel_Factory(Provider<BalanceRepository> balanceRepositoryProvider) {
    this.balanceRepositoryProvider = balanceRepositoryProvider;
  }

  @Override
  public LoyaltyDetailViewModel get() {
    return newInstance(balanceRepositoryProvider.get());
  }

  /**
   * Wraps the provider without resolving it.
   */
  public static LoyaltyDetailViewModel_Factory create(
      Provider<BalanceRepository> balanceRepositoryProvider) {
    return new LoyaltyDetailViewModel_Factory(balanceRepositoryProvider);
  }

  /**
   * Calls the injected constructor directly with the single dependency.
   */
  public static LoyaltyDetailViewModel newInstance(BalanceRepository balanceRepository) {
    return new LoyaltyDetailViewModel(balanceRepository);
  }
}
