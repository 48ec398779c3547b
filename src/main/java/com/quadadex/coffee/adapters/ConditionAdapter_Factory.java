/*
 * Supplies ConditionAdapter instances to the injector. create hands out one shared, lazily built
 * factory from InstanceHolder, while get and newInstance build a new adapter on every call.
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
public final class ConditionAdapter_Factory implements Factory<ConditionAdapter> {
  @Override
  public ConditionAdapter get() {
    return newInstance();
  }

  public static ConditionAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConditionAdapter newInstance() {
    return new ConditionAdapter();
  }

  private static final class InstanceHolder {
    private static final ConditionAdapter_Factory INSTANCE = new ConditionAdapter_Factory();
  }
}
