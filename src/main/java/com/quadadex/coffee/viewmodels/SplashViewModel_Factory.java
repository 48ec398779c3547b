/*
 * Creates SplashViewModel instances for Dagger. It keeps one Provider for each of the six
 * constructor dependencies and asks each for an instance only when get is called. The instances
 * are passed to the constructor in its own parameter order: client, branch, image, loyal products,
 * product, state storage. create wraps a set of providers in a new factory, and newInstance calls
 * the constructor directly with instances that are already built.
 */
package com.quadadex.coffee.viewmodels;

import com.quadadex.coffee.repositories.BranchRepository;
import com.quadadex.coffee.repositories.ClientRepository;
import com.quadadex.coffee.repositories.ImgAppRepository;
import com.quadadex.coffee.repositories.LoyalProductsRepository;
import com.quadadex.coffee.repositories.ProductRepository;
import com.quadadex.coffee.storage.StateStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<BranchRepository> branchRepositoryProvider;

  private final Provider<ImgAppRepository> imgAppRepositoryProvider;

  private final Provider<LoyalProductsRepository> loyalProductsRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<StateStorage> stateStorageProvider;

  /**
   * Only stores the providers, so no dependency is resolved until get is called.
   */
  public SplashViewModel_Factory(Provider<ClientRepository> clientRepositoryProvider,
      Provider<BranchRepository> branchRepositoryProvider,
      Provider<ImgAppRepository> imgAppRepositoryProvider,
      Provider<LoyalProductsRepository> loyalProductsRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<StateStorage> stateStorageProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.branchRepositoryProvider = branchRepositoryProvider;
    this.imgAppRepositoryProvider = imgAppRepositoryProvider;
    this.loyalProductsRepositoryProvider = loyalProductsRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.stateStorageProvider = stateStorageProvider;
  }

  @Override
  public SplashViewModel get() {
    // Asks each provider again on every call. Whether the same repository instance comes back
    // depends on the scope that provider was bound with.
    return newInstance(clientRepositoryProvider.get(), branchRepositoryProvider.get(), imgAppRepositoryProvider.get(), loyalProductsRepositoryProvider.get(), productRepositoryProvider.get(), stateStorageProvider.get());
  }

  /**
   * Does the same as the constructor, in the static form that Dagger components use to build
   * factories.
   */
  public static SplashViewModel_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<BranchRepository> branchRepositoryProvider,
      Provider<ImgAppRepository> imgAppRepositoryProvider,
      Provider<LoyalProductsRepository> loyalProductsRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<StateStorage> stateStorageProvider) {
    return new SplashViewModel_Factory(clientRepositoryProvider, branchRepositoryProvider, imgAppRepositoryProvider, loyalProductsRepositoryProvider, productRepositoryProvider, stateStorageProvider);
  }

  /**
   * The arguments go to the constructor positionally, so their order must follow the constructor's
   * parameter list.
   */
  public static SplashViewModel newInstance(ClientRepository clientRepository,
      BranchRepository branchRepository, ImgAppRepository imgAppRepository,
      LoyalProductsRepository loyalProductsRepository, ProductRepository productRepository,
      StateStorage stateStorage) {
    return new SplashViewModel(clientRepository, branchRepository, imgAppRepository, loyalProductsRepository, productRepository, stateStorage);
  }
}
