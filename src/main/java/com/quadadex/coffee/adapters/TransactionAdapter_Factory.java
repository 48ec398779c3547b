/*
 * Supplies TransactionAdapter objects to Dagger with no dependencies. create returns one shared
 * factory, held lazily in InstanceHolder, while get and newInstance each build a new adapter.
 */
package com.quadadex.coffee.adapters;

import dagger.internal.Factory;

public final class TransactionAdapter_Factory implements Factory<TransactionAdapter> {
  @Override
  public TransactionAdapter get() {
    return newInstance();
  }

  public static TransactionAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransactionAdapter newInstance() {
    return new TransactionAdapter();
  }

  private static final class InstanceHolder {
    private static final TransactionAdapter_Factory INSTANCE = new TransactionAdapter_Factory();
  }
}
