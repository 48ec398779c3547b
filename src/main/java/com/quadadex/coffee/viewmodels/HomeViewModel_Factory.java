/*
 * Builds HomeViewModel for Dagger: it holds one Provider per constructor dependency. get() pulls a
 * fresh value from each provider and passes them through newInstance in the constructor's
 * parameter order, so every call yields a new ViewModel.
 */
package com.quadadex.coffee.viewmodels;

import com.quadadex.coffee.repositories.ImgAppRepository;
import com.quadadex.coffee.repositories.OfferRepository;
import com.quadadex.coffee.repositories.ProductRepository;
import com.quadadex.coffee.storage.StateStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ImgAppRepository> imgAppRepositoryProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<StateStorage> stateStorageProvider;

  /**
   * The four providers are stored as given. Nothing is resolved until get() runs, so building the
   * factory never creates a repository.
   */
  public HomeViewModel_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<ImgAppRepository> imgAppRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<StateStorage> stateStorageProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.imgAppRepositoryProvider = imgAppRepositoryProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.stateStorageProvider = stateStorageProvider;
  }

  @Override
  public HomeViewModel get() {
    // The argument order here must match both newInstance and the HomeViewModel constructor.
    // Swapping two repository providers would fail to compile only when their types differ.
    return newInstance(productRepositoryProvider.get(), imgAppRepositoryProvider.get(), offerRepositoryProvider.get(), stateStorageProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory without resolving them.
   */
  public static HomeViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ImgAppRepository> imgAppRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<StateStorage> stateStorageProvider) {
    return new HomeViewModel_Factory(productRepositoryProvider, imgAppRepositoryProvider, offerRepositoryProvider, stateStorageProvider);
  }

  /**
   * Calls the injected constructor directly, so its parameter list mirrors the constructor one to
   * one.
   */
  public static HomeViewModel newInstance(ProductRepository productRepository,
      ImgAppRepository imgAppRepository, OfferRepository offerRepository,
      StateStorage stateStorage) {
    return new HomeViewModel(productRepository, imgAppRepository, offerRepository, stateStorage);
  }
}
