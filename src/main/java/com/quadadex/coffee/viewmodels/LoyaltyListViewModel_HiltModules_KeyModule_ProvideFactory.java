/*
 * Supplies the LoyaltyListViewModel key string as a Dagger Factory. A single instance is created
 * lazily through the holder class, and get() returns the module's constant after a non-null check.
 */
package com.quadadex.coffee.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoyaltyListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Rejects a null from the provides method before it can enter the key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoyaltyListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class loading makes this lazy: the instance is built on the first create() call.
   */
  private static final class InstanceHolder {
    private static final LoyaltyListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
