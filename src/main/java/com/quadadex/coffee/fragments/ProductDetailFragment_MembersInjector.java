/*
 * Fills the fragment's injected promotionAdapter field. injectMembers takes a value from the
 * provider and passes it to the static injectPromotionAdapter, which writes the field directly.
 */
package com.quadadex.coffee.fragments;

import com.quadadex.coffee.adapters.PromotionAdapter;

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
public final class ProductDetailFragment_MembersInjector implements MembersInjector<ProductDetailFragment> {
  // Queried on each injectMembers call, so whether fragments share an adapter depends on how
  // PromotionAdapter is bound.
  private final Provider<PromotionAdapter> promotionAdapterProvider;

  public ProductDetailFragment_MembersInjector(Provider<PromotionAdapter> promotionAdapterProvider) {
    this.promotionAdapterProvider = promotionAdapterProvider;
  }

  public static MembersInjector<ProductDetailFragment> create(
      Provider<PromotionAdapter> promotionAdapterProvider) {
    return new ProductDetailFragment_MembersInjector(promotionAdapterProvider);
  }

  @Override
  public void injectMembers(ProductDetailFragment instance) {
    // One provider lookup per injection. A fragment recreated later gets a new lookup.
    injectPromotionAdapter(instance, promotionAdapterProvider.get());
  }

  @InjectedFieldSignature("com.quadadex.coffee.fragments.ProductDetailFragment.promotionAdapter")
  public static void injectPromotionAdapter(ProductDetailFragment instance,
      PromotionAdapter promotionAdapter) {
    // This direct write compiles only because the field is package-private and this class is in
    // the same package. Making the field private would break it.
    instance.promotionAdapter = promotionAdapter;
  }
}
