/*
 * Supplies MainPromotionViewModel instances to Dagger. It holds one provider for each constructor
 * dependency, and get() resolves all three and passes them to the constructor through newInstance.
 * create() wraps a set of providers in a factory, while newInstance() builds a view model from
 * dependencies that are already resolved.
 */
package com.quadadex.coffee.viewmodels;

import com.quadadex.coffee.repositories.BalanceRepository;
import com.quadadex.coffee.repositories.OfferRepository;
import com.quadadex.coffee.storage.StateStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field is read again on every get(), so dependencies are looked up per instance and are not
 * captured once.
 */
public final class MainPromotionViewModel_Factory implements Factory<MainPromotionViewModel> {
  private final Provider<BalanceRepository> balanceRepositoryProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<StateStorage> stateStorageProvider;

  public MainPromotionViewModel_Factory(Provider<BalanceRepository> balanceRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<StateStorage> stateStorageProvider) {
    this.balanceRepositoryProvider = balanceRepositoryProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.stateStorageProvider = stateStorageProvider;
  }

  @Override
  public MainPromotionViewModel get() {
    // Each call builds a new view model, and the arguments go in the constructor's order: balance
    // repository, offer repository, then state storage.
    return newInstance(balanceRepositoryProvider.get(), offerRepositoryProvider.get(), stateStorageProvider.get());
  }

  public static MainPromotionViewModel_Factory create(
      Provider<BalanceRepository> balanceRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<StateStorage> stateStorageProvider) {
    return new MainPromotionViewModel_Factory(balanceRepositoryProvider, offerRepositoryProvider, stateStorageProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the three dependencies.
   */
  public static MainPromotionViewModel newInstance(BalanceRepository balanceRepository,
      OfferRepository offerRepository, StateStorage stateStorage) {
    return new MainPromotionViewModel(balanceRepository, offerRepository, stateStorage);
  }
}
