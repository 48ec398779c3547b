/*
 * Supplies ProductAdapter instances: get and newInstance return a new adapter on each call, and
 * create returns a single factory held in a lazily loaded nested class.
 */
package com.quadadex.coffee.adapters;

import dagger.internal.Factory;

public final class ProductAdapter_Factory implements Factory<ProductAdapter> {
  @Override
  public ProductAdapter get() {
    return newInstance();
  }

  public static ProductAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductAdapter newInstance() {
    return new ProductAdapter();
  }

  private static final class InstanceHolder {
    private static final ProductAdapter_Factory INSTANCE = new ProductAdapter_Factory();
  }
}
