/*
 * Supplies ProductListViewModel instances to Dagger from one ProductRepository provider. get()
 * resolves the provider and calls the constructor through newInstance.
 */
package com.quadadex.coffee.viewmodels;

import com.quadadex.coffee.repositories.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListViewModel_Factory implements Factory<ProductListViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public ProductListViewModel_Factory(Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ProductListViewModel get() {
    // Each call creates a separate view model, with the repository looked up again through the
    // provider.
    return newInstance(productRepositoryProvider.get());
  }

  public static ProductListViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new ProductListViewModel_Factory(productRepositoryProvider);
  }

  /**
   * Builds the view model from a repository that is already resolved, skipping the provider.
   */
  public static ProductListViewModel newInstance(ProductRepository productRepository) {
    return new ProductListViewModel(productRepository);
  }
}
