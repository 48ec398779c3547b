/*
 * Exposes the CouponDetailViewModel key string from KeyModule as a Dagger Factory of String.
 * create always returns the same instance, which is held in a lazily loaded holder class. provide
 * checks that the module did not return null before returning the string.
 */
package com.quadadex.coffee.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CouponDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CouponDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * This single instance is created when InstanceHolder is first loaded by create, and the JVM's
     * class initialization makes that thread-safe.
     */
    private static final CouponDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CouponDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
