/*
 * Adapts RoomModule.provideBalanceDao to the Factory interface. get resolves the DunkinDatabase
 * from its provider at call time. The static provideBalanceDao then asks the module for the
 * database's balance DAO and fails if it is null. The factory stores only the module and the
 * provider, so any caching of the DAO happens outside it.
 */
package com.quadadex.coffee.modules;

import com.quadadex.coffee.storage.BalanceDao;
import com.quadadex.coffee.storage.DunkinDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideBalanceDaoFactory implements Factory<BalanceDao> {
  private final RoomModule module;

  private final Provider<DunkinDatabase> dunkinDatabaseProvider;

  public RoomModule_ProvideBalanceDaoFactory(RoomModule module,
      Provider<DunkinDatabase> dunkinDatabaseProvider) {
    this.module = module;
    this.dunkinDatabaseProvider = dunkinDatabaseProvider;
  }

  @Override
  public BalanceDao get() {
    return provideBalanceDao(module, dunkinDatabaseProvider.get());
  }

  public static RoomModule_ProvideBalanceDaoFactory create(RoomModule module,
      Provider<DunkinDatabase> dunkinDatabaseProvider) {
    return new RoomModule_ProvideBalanceDaoFactory(module, dunkinDatabaseProvider);
  }

  public static BalanceDao provideBalanceDao(RoomModule instance, DunkinDatabase dunkinDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideBalanceDao(dunkinDatabase));
  }
}
