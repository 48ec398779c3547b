/*
 * Fills MainHomeFragment's six injected fields from one Provider per field. The providers are
 * fixed at construction, either directly or through create. injectMembers calls each provider's
 * get once per fragment and hands the result to a matching static setter. Each setter assigns the
 * fragment's package-private field directly, so this class must stay in the fragment's package.
 * Renaming or retyping a field there needs the matching provider, setter and signature string here
 * to change with it.
 */
package com.quadadex.coffee.fragments;

import com.quadadex.coffee.adapters.BlurProductAdapter;
import com.quadadex.coffee.adapters.CategoryAdapter;
import com.quadadex.coffee.adapters.ProductAdapter;
import com.quadadex.coffee.adapters.PromotionAdapter;
import com.quadadex.coffee.utils.Analytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainHomeFragment_MembersInjector implements MembersInjector<MainHomeFragment> {
  // A provider, not an instance, is kept, so whether each fragment gets a fresh or shared object
  // depends on the provider's binding.
  private final Provider<CategoryAdapter> categoryAdapterProvider;

  private final Provider<PromotionAdapter> promotionAdapterProvider;

  private final Provider<ProductAdapter> bestSellerAdapterProvider;

  private final Provider<BlurProductAdapter> blurAdapterProvider;

  private final Provider<ExecutorService> executorProvider;

  private final Provider<Analytics> analyticsProvider;

  public MainHomeFragment_MembersInjector(
      Provider<CategoryAdapter> categoryAdapterProvider,
      Provider<PromotionAdapter> promotionAdapterProvider,
      Provider<ProductAdapter> bestSellerAdapterProvider,
      Provider<BlurProductAdapter> blurAdapterProvider,
      Provider<ExecutorService> executorProvider,
      Provider<Analytics> analyticsProvider) {
    this.categoryAdapterProvider = categoryAdapterProvider;
    this.promotionAdapterProvider = promotionAdapterProvider;
    this.bestSellerAdapterProvider = bestSellerAdapterProvider;
    this.blurAdapterProvider = blurAdapterProvider;
    this.executorProvider = executorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Does the same as the constructor and is the entry used to obtain an injector without naming
  // the class's constructor.
  public static MembersInjector<MainHomeFragment> create(
      Provider<CategoryAdapter> categoryAdapterProvider,
      Provider<PromotionAdapter> promotionAdapterProvider,
      Provider<ProductAdapter> bestSellerAdapterProvider,
      Provider<BlurProductAdapter> blurAdapterProvider,
      Provider<ExecutorService> executorProvider,
      Provider<Analytics> analyticsProvider) {
    return new MainHomeFragment_MembersInjector(categoryAdapterProvider, promotionAdapterProvider, bestSellerAdapterProvider, blurAdapterProvider, executorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MainHomeFragment instance) {
    // Fields are filled in declaration order. A provider that throws leaves the later fields
    // unset, and the fragment would then fail on first use.
    injectCategoryAdapter(instance, categoryAdapterProvider.get());
    injectPromotionAdapter(instance, promotionAdapterProvider.get());
    injectBestSellerAdapter(instance, bestSellerAdapterProvider.get());
    injectBlurAdapter(instance, blurAdapterProvider.get());
    injectExecutor(instance, executorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  // The string names the exact field this setter writes, and it must match the field's package,
  // class and name in MainHomeFragment.
  @InjectedFieldSignature("com.quadadex.coffee.fragments.MainHomeFragment.categoryAdapter")
  public static void injectCategoryAdapter(MainHomeFragment instance,
      CategoryAdapter categoryAdapter) {
    instance.categoryAdapter = categoryAdapter;
  }

  @InjectedFieldSignature("com.quadadex.coffee.fragments.MainHomeFragment.promotionAdapter")
  public static void injectPromotionAdapter(MainHomeFragment instance,
      PromotionAdapter promotionAdapter) {
    instance.promotionAdapter = promotionAdapter;
  }

  @InjectedFieldSignature("com.quadadex.coffee.fragments.MainHomeFragment.bestSellerAdapter")
  public static void injectBestSellerAdapter(MainHomeFragment instance,
      ProductAdapter bestSellerAdapter) {
    instance.bestSellerAdapter = bestSellerAdapter;
  }

  @InjectedFieldSignature("com.quadadex.coffee.fragments.MainHomeFragment.blurAdapter")
  public static void injectBlurAdapter(MainHomeFragment instance, BlurProductAdapter blurAdapter) {
    instance.blurAdapter = blurAdapter;
  }

  @InjectedFieldSignature("com.quadadex.coffee.fragments.MainHomeFragment.executor")
  public static void injectExecutor(MainHomeFragment instance, ExecutorService executor) {
    // The same executor object the fragment submits carousel work to, so its lifetime is decided
    // by the provider, not by the fragment.
    instance.executor = executor;
  }

  @InjectedFieldSignature("com.quadadex.coffee.fragments.MainHomeFragment.analytics")
  public static void injectAnalytics(MainHomeFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
