/*
 * Builds LoyaltyListViewModel for Dagger. Five providers are held, two of them for
 * LoyalProductsRepository, and get() resolves each in constructor order. The first of the two
 * feeds the stored-products read and the last feeds downloads and saves.
 */
package com.quadadex.coffee.viewmodels;

import com.quadadex.coffee.repositories.BalanceRepository;
import com.quadadex.coffee.repositories.ClientRepository;
import com.quadadex.coffee.repositories.LoyalProductsRepository;
import com.quadadex.coffee.repositories.OfferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyListViewModel_Factory implements Factory<LoyaltyListViewModel> {
  private final Provider<LoyalProductsRepository> loyalProductsRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<BalanceRepository> balanceRepositoryProvider;

  private final Provider<LoyalProductsRepository> loyalRepositoryProvider;

  /**
   * Providers are stored unresolved, so no repository exists until get() is called.
   */
  public LoyaltyListViewModel_Factory(
      Provider<LoyalProductsRepository> loyalProductsRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<BalanceRepository> balanceRepositoryProvider,
      Provider<LoyalProductsRepository> loyalRepositoryProvider) {
    this.loyalProductsRepositoryProvider = loyalProductsRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.balanceRepositoryProvider = balanceRepositoryProvider;
    this.loyalRepositoryProvider = loyalRepositoryProvider;
  }

  @Override
  public LoyaltyListViewModel get() {
    // Each call resolves all five providers and returns a new ViewModel. Order matters here: the
    // two LoyalProductsRepository providers share a type, so swapping them would still compile but
    // change which instance reads and which downloads.
    return newInstance(loyalProductsRepositoryProvider.get(), clientRepositoryProvider.get(), offerRepositoryProvider.get(), balanceRepositoryProvider.get(), loyalRepositoryProvider.get());
  }

  /**
   * Wraps the five providers in a new factory without resolving them.
   */
  public static LoyaltyListViewModel_Factory create(
      Provider<LoyalProductsRepository> loyalProductsRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<BalanceRepository> balanceRepositoryProvider,
      Provider<LoyalProductsRepository> loyalRepositoryProvider) {
    return new LoyaltyListViewModel_Factory(loyalProductsRepositoryProvider, clientRepositoryProvider, offerRepositoryProvider, balanceRepositoryProvider, loyalRepositoryProvider);
  }

  /**
   * Calls the injected constructor directly, and its parameter order mirrors that constructor.
   */
  public static LoyaltyListViewModel newInstance(
      LoyalProductsRepository loyalProductsRepository, ClientRepository clientRepository,
      OfferRepository offerRepository, BalanceRepository balanceRepository,
      LoyalProductsRepository loyalRepository) {
    return new LoyaltyListViewModel(loyalProductsRepository, clientRepository, offerRepository, balanceRepository, loyalRepository);
  }
}
