/*
 * Supplies CategoryAdapter instances to the injector. create hands out one shared factory, built
 * lazily in InstanceHolder, while get and newInstance build a new adapter on every call.
 */
package com.quadadex.coffee.adapters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryAdapter_Factory implements Factory<CategoryAdapter> {
  @Override
  public CategoryAdapter get() {
    return newInstance();
  }

  public static CategoryAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryAdapter newInstance() {
    return new CategoryAdapter();
  }

  private static final class InstanceHolder {
    private static final CategoryAdapter_Factory INSTANCE = new CategoryAdapter_Factory();
  }
}
