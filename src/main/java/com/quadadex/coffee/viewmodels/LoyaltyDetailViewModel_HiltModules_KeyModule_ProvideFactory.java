/*
 * Supplies the LoyaltyDetailViewModel key string as a Dagger Factory. A single shared instance is
 * created lazily by the holder class, and each get() returns the module's constant after a
 * non-null check.
 */
package com.quadadex.coffee.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The holder class is only loaded on first access, so the shared instance is created then, with
   * no locking.
   */
  public static LoyaltyDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if the provides method ever returns null, instead of passing null into the key
    // set.
    return Preconditions.checkNotNullFromProvides(LoyaltyDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoyaltyDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
