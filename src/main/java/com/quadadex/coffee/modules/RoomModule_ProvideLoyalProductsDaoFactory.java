/*
 * Adapts RoomModule.provideLoyalProductsDao to the Factory interface. get pulls the DunkinDatabase
 * from its provider and passes it to the static provideLoyalProductsDao. The module method returns
 * the database's loyalProducts DAO. A null result is rejected by checkNotNullFromProvides.
 */
package com.quadadex.coffee.modules;

import com.quadadex.coffee.storage.DunkinDatabase;
import com.quadadex.coffee.storage.LoyalProductDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps only the module and the database provider, so nothing about the DAO is remembered between
 * calls to get.
 */
public final class RoomModule_ProvideLoyalProductsDaoFactory implements Factory<LoyalProductDao> {
  private final RoomModule module;

  private final Provider<DunkinDatabase> dunkinDatabaseProvider;

  public RoomModule_ProvideLoyalProductsDaoFactory(RoomModule module,
      Provider<DunkinDatabase> dunkinDatabaseProvider) {
    this.module = module;
    this.dunkinDatabaseProvider = dunkinDatabaseProvider;
  }

  @Override
  public LoyalProductDao get() {
    return provideLoyalProductsDao(module, dunkinDatabaseProvider.get());
  }

  public static RoomModule_ProvideLoyalProductsDaoFactory create(RoomModule module,
      Provider<DunkinDatabase> dunkinDatabaseProvider) {
    return new RoomModule_ProvideLoyalProductsDaoFactory(module, dunkinDatabaseProvider);
  }

  public static LoyalProductDao provideLoyalProductsDao(RoomModule instance,
      DunkinDatabase dunkinDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoyalProductsDao(dunkinDatabase));
  }
}
