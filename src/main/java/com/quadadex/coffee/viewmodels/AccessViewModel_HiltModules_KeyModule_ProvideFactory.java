/*
 * Exposes the AccessViewModel key string from KeyModule as a Dagger Factory of String. create
 * returns one shared instance that is made on first use. provide checks that the module did not
 * return null before it hands the string on.
 */
package com.quadadex.coffee.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccessViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this field only when InstanceHolder is first used, through create, and class
     * initialization makes this thread-safe without explicit locking.
     */
    private static final AccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
