/*
 * Fills ProductListFragment's productAdapter field. injectMembers takes a value from the provider
 * and passes it to the static injectProductAdapter, which assigns it directly.
 */
package com.quadadex.coffee.fragments;

import com.quadadex.coffee.adapters.ProductAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductListFragment_MembersInjector implements MembersInjector<ProductListFragment> {
  // Queried on each injectMembers call, so sharing of adapters follows the ProductAdapter binding.
  private final Provider<ProductAdapter> productAdapterProvider;

  public ProductListFragment_MembersInjector(Provider<ProductAdapter> productAdapterProvider) {
    this.productAdapterProvider = productAdapterProvider;
  }

  public static MembersInjector<ProductListFragment> create(
      Provider<ProductAdapter> productAdapterProvider) {
    return new ProductListFragment_MembersInjector(productAdapterProvider);
  }

  @Override
  public void injectMembers(ProductListFragment instance) {
    // One provider lookup per injected fragment instance.
    injectProductAdapter(instance, productAdapterProvider.get());
  }

  @InjectedFieldSignature("com.quadadex.coffee.fragments.ProductListFragment.productAdapter")
  public static void injectProductAdapter(ProductListFragment instance,
      ProductAdapter productAdapter) {
    // Works only while the field is package-private and this class shares its package.
    instance.productAdapter = productAdapter;
  }
}
