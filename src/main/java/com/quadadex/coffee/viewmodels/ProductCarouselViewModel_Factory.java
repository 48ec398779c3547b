/*
 * Supplies ProductCarouselViewModel instances to Dagger from one ProductRepository provider. get()
 * resolves that provider and passes the repository to the constructor through newInstance.
 */
package com.quadadex.coffee.viewmodels;

import com.quadadex.coffee.repositories.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductCarouselViewModel_Factory implements Factory<ProductCarouselViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public ProductCarouselViewModel_Factory(Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ProductCarouselViewModel get() {
    // Builds a new view model on each call, with the repository resolved again each time.
    return newInstance(productRepositoryProvider.get());
  }

  public static ProductCarouselViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new ProductCarouselViewModel_Factory(productRepositoryProvider);
  }

  /**
   * For callers that already hold a repository and need no provider lookup.
   */
  public static ProductCarouselViewModel newInstance(ProductRepository productRepository) {
    return new ProductCarouselViewModel(productRepository);
  }
}
