/*
 * Adapts RoomModule.provideProductDao to the Factory interface. create wraps a module and a
 * database provider. get resolves the database from that provider on demand. The static
 * provideProductDao calls the module's method with the database and rejects a null result.
 */
package com.quadadex.coffee.modules;

import com.quadadex.coffee.storage.DunkinDatabase;
import com.quadadex.coffee.storage.ProductDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideProductDaoFactory implements Factory<ProductDao> {
  private final RoomModule module;

  private final Provider<DunkinDatabase> dunkinDatabaseProvider;

  public RoomModule_ProvideProductDaoFactory(RoomModule module,
      Provider<DunkinDatabase> dunkinDatabaseProvider) {
    this.module = module;
    this.dunkinDatabaseProvider = dunkinDatabaseProvider;
  }

  @Override
  public ProductDao get() {
    // No DAO is cached in this object; repeated calls repeat the full lookup.
    return provideProductDao(module, dunkinDatabaseProvider.get());
  }

  public static RoomModule_ProvideProductDaoFactory create(RoomModule module,
      Provider<DunkinDatabase> dunkinDatabaseProvider) {
    return new RoomModule_ProvideProductDaoFactory(module, dunkinDatabaseProvider);
  }

  public static ProductDao provideProductDao(RoomModule instance, DunkinDatabase dunkinDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductDao(dunkinDatabase));
  }
}
