/*
 * Provides ProductCategoryAdapter objects: get and newInstance each construct a fresh adapter,
 * while create returns one shared factory that its nested holder class builds on first use.
 */
package com.quadadex.coffee.adapters;

import dagger.internal.Factory;

public final class ProductCategoryAdapter_Factory implements Factory<ProductCategoryAdapter> {
  @Override
  public ProductCategoryAdapter get() {
    return newInstance();
  }

  public static ProductCategoryAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductCategoryAdapter newInstance() {
    return new ProductCategoryAdapter();
  }

  private static final class InstanceHolder {
    private static final ProductCategoryAdapter_Factory INSTANCE = new ProductCategoryAdapter_Factory();
  }
}
