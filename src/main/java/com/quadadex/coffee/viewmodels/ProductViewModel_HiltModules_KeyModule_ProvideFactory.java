/*
 * Supplies a String to dependency injection: get() and the static provide() both return
 * ProductViewModel_HiltModules.KeyModule.provide(), passed through Dagger's check that throws if
 * it is null.
 */
package com.quadadex.coffee.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The one shared instance is built on the first create() call by class initialisation, since the
   * factory holds no state.
   */
  private static final class InstanceHolder {
    private static final ProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
