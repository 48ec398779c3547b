/*
 * Supplies PointAdapter instances: get and newInstance build a new adapter on each call, while
 * create hands out one shared factory that its holder class creates lazily.
 */
package com.quadadex.coffee.adapters;

import dagger.internal.Factory;

public final class PointAdapter_Factory implements Factory<PointAdapter> {
  @Override
  public PointAdapter get() {
    return newInstance();
  }

  public static PointAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PointAdapter newInstance() {
    return new PointAdapter();
  }

  private static final class InstanceHolder {
    private static final PointAdapter_Factory INSTANCE = new PointAdapter_Factory();
  }
}
