/*
 * Supplies MainViewModel instances to Dagger from four providers, one for each constructor
 * dependency. get() resolves them on every call and passes them to newInstance, which calls the
 * constructor. Because that constructor starts network subscriptions, each get() also starts those
 * requests.
 */
package com.quadadex.coffee.viewmodels;

import com.quadadex.coffee.repositories.BalanceRepository;
import com.quadadex.coffee.repositories.ClientRepository;
import com.quadadex.coffee.repositories.OfferRepository;
import com.quadadex.coffee.storage.StateStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The fields hold providers and not resolved objects, so every view model gets whatever each
 * provider returns at the time it is built.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<BalanceRepository> balanceRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<StateStorage> stateStorageProvider;

  public MainViewModel_Factory(Provider<BalanceRepository> balanceRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<StateStorage> stateStorageProvider) {
    this.balanceRepositoryProvider = balanceRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.stateStorageProvider = stateStorageProvider;
  }

  @Override
  public MainViewModel get() {
    // Resolves the providers in constructor order: balance, client, offer repositories, then state
    // storage. Building the view model immediately starts its startup downloads.
    return newInstance(balanceRepositoryProvider.get(), clientRepositoryProvider.get(), offerRepositoryProvider.get(), stateStorageProvider.get());
  }

  /**
   * Builds a new factory around the given providers on every call, with no caching.
   */
  public static MainViewModel_Factory create(
      Provider<BalanceRepository> balanceRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<StateStorage> stateStorageProvider) {
    return new MainViewModel_Factory(balanceRepositoryProvider, clientRepositoryProvider, offerRepositoryProvider, stateStorageProvider);
  }

  /**
   * Building a view model this way also starts its inbox and balance subscriptions.
   */
  public static MainViewModel newInstance(BalanceRepository balanceRepository,
      ClientRepository clientRepository, OfferRepository offerRepository,
      StateStorage stateStorage) {
    return new MainViewModel(balanceRepository, clientRepository, offerRepository, stateStorage);
  }
}
