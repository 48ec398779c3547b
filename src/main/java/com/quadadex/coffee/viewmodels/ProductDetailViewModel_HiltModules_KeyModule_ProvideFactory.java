/*
 * Wraps ProductDetailViewModel's KeyModule.provide() as a Dagger Factory. create() returns one
 * shared instance, and each get() returns the class-name string after a null check.
 */
package com.quadadex.coffee.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder idiom creates the single instance on first use and needs no explicit
    // synchronisation.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() yields null, which keeps null out of the multibound string set.
    return Preconditions.checkNotNullFromProvides(ProductDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
