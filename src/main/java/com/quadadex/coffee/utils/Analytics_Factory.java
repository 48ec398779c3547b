/*
 * Dagger factory whose get() builds a new Analytics each time, while create() returns one shared
 * factory held in a lazily loaded nested class.
 */
package com.quadadex.coffee.utils;

import dagger.internal.Factory;

public final class Analytics_Factory implements Factory<Analytics> {
  @Override
  public Analytics get() {
    return newInstance();
  }

  public static Analytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Analytics newInstance() {
    return new Analytics();
  }

  private static final class InstanceHolder {
    private static final Analytics_Factory INSTANCE = new Analytics_Factory();
  }
}
