/*
 * Builds ProductViewModel for dependency injection: get() asks the provider for a
 * ProductRepository on every call and passes it to newInstance, so each call yields a new view
 * model.
 */
package com.quadadex.coffee.viewmodels;

import com.quadadex.coffee.repositories.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductViewModel_Factory implements Factory<ProductViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public ProductViewModel_Factory(Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ProductViewModel get() {
    // The repository is fetched at call time, not in the constructor, so its scope is left to the
    // provider.
    return newInstance(productRepositoryProvider.get());
  }

  public static ProductViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new ProductViewModel_Factory(productRepositoryProvider);
  }

  /**
   * Builds directly from a repository, bypassing any provider.
   */
  public static ProductViewModel newInstance(ProductRepository productRepository) {
    return new ProductViewModel(productRepository);
  }
}
