/*
 * Supplies ProductDetailViewModel instances to Dagger from an offer-repository provider and a
 * state-storage provider. Each get() resolves both providers and passes them to the constructor
 * through newInstance.
 */
package com.quadadex.coffee.viewmodels;

import com.quadadex.coffee.repositories.OfferRepository;
import com.quadadex.coffee.storage.StateStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Providers are kept rather than instances, so dependencies are resolved each time a view model is
 * built.
 */
public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<StateStorage> stateStorageProvider;

  public ProductDetailViewModel_Factory(Provider<OfferRepository> offerRepositoryProvider,
      Provider<StateStorage> stateStorageProvider) {
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.stateStorageProvider = stateStorageProvider;
  }

  @Override
  public ProductDetailViewModel get() {
    // Arguments follow the constructor order: offer repository, then state storage.
    return newInstance(offerRepositoryProvider.get(), stateStorageProvider.get());
  }

  /**
   * Wraps the providers in a new factory on every call.
   */
  public static ProductDetailViewModel_Factory create(
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<StateStorage> stateStorageProvider) {
    return new ProductDetailViewModel_Factory(offerRepositoryProvider, stateStorageProvider);
  }

  /**
   * Builds the view model directly, for callers that already hold both dependencies.
   */
  public static ProductDetailViewModel newInstance(OfferRepository offerRepository,
      StateStorage stateStorage) {
    return new ProductDetailViewModel(offerRepository, stateStorage);
  }
}
