/*
 * Supplies BlurProductAdapter instances to the injector. create returns one shared factory, built
 * lazily in InstanceHolder. get and newInstance construct a new adapter on every call, so adapters
 * themselves are never shared.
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
public final class BlurProductAdapter_Factory implements Factory<BlurProductAdapter> {
  @Override
  public BlurProductAdapter get() {
    return newInstance();
  }

  public static BlurProductAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlurProductAdapter newInstance() {
    return new BlurProductAdapter();
  }

  private static final class InstanceHolder {
    private static final BlurProductAdapter_Factory INSTANCE = new BlurProductAdapter_Factory();
  }
}
