/*
 * Creates CouponDetailViewModel objects for Dagger from two held providers, one for
 * OfferRepository and one for StateStorage. get asks both providers for a value and passes them to
 * newInstance, which calls the constructor. create only wraps the providers in a new factory.
 * Nothing is cached, so every get returns a new ViewModel.
 */
package com.quadadex.coffee.viewmodels;

import com.quadadex.coffee.repositories.OfferRepository;
import com.quadadex.coffee.storage.StateStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponDetailViewModel_Factory implements Factory<CouponDetailViewModel> {
  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<StateStorage> stateStorageProvider;

  public CouponDetailViewModel_Factory(Provider<OfferRepository> offerRepositoryProvider,
      Provider<StateStorage> stateStorageProvider) {
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.stateStorageProvider = stateStorageProvider;
  }

  @Override
  public CouponDetailViewModel get() {
    return newInstance(offerRepositoryProvider.get(), stateStorageProvider.get());
  }

  public static CouponDetailViewModel_Factory create(
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<StateStorage> stateStorageProvider) {
    return new CouponDetailViewModel_Factory(offerRepositoryProvider, stateStorageProvider);
  }

  public static CouponDetailViewModel newInstance(OfferRepository offerRepository,
      StateStorage stateStorage) {
    return new CouponDetailViewModel(offerRepository, stateStorage);
  }
}
