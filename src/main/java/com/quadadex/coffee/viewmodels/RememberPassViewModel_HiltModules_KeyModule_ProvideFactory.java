/*
 * Wraps KeyModule.provide as a Dagger Factory of String, returning the RememberPassViewModel key
 * on each get. create hands back one shared instance, and provide checks that the module's result
 * is not null.
 */
package com.quadadex.coffee.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RememberPassViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RememberPassViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RememberPassViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only on the first create call, so the class loader builds the
   * single instance lazily and once.
   */
  private static final class InstanceHolder {
    private static final RememberPassViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RememberPassViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
