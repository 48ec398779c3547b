/*
 * Adapts RoomModule.provideTransactionDao to the Factory interface. get looks up the
 * DunkinDatabase through its provider only when called, then hands it with the stored module to
 * the static provideTransactionDao. That method calls the module and fails on a null result.
 */
package com.quadadex.coffee.modules;

import com.quadadex.coffee.storage.DunkinDatabase;
import com.quadadex.coffee.storage.TransactionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Final fields only: the module and the database provider. The factory holds no other state and no
 * DAO between calls.
 */
public final class RoomModule_ProvideTransactionDaoFactory implements Factory<TransactionDao> {
  private final RoomModule module;

  private final Provider<DunkinDatabase> dunkinDatabaseProvider;

  public RoomModule_ProvideTransactionDaoFactory(RoomModule module,
      Provider<DunkinDatabase> dunkinDatabaseProvider) {
    this.module = module;
    this.dunkinDatabaseProvider = dunkinDatabaseProvider;
  }

  @Override
  public TransactionDao get() {
    return provideTransactionDao(module, dunkinDatabaseProvider.get());
  }

  public static RoomModule_ProvideTransactionDaoFactory create(RoomModule module,
      Provider<DunkinDatabase> dunkinDatabaseProvider) {
    return new RoomModule_ProvideTransactionDaoFactory(module, dunkinDatabaseProvider);
  }

  public static TransactionDao provideTransactionDao(RoomModule instance,
      DunkinDatabase dunkinDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionDao(dunkinDatabase));
  }
}
