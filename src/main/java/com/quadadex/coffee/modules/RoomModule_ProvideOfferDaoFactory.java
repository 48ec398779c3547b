/*
 * Adapts RoomModule.provideOfferDao to the Factory interface. get resolves the database lazily
 * through its provider, then the static provideOfferDao delegates to the module. A null DAO coming
 * back from the module is turned into an immediate failure.
 */
package com.quadadex.coffee.modules;

import com.quadadex.coffee.storage.DunkinDatabase;
import com.quadadex.coffee.storage.OfferDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideOfferDaoFactory implements Factory<OfferDao> {
  private final RoomModule module;

  private final Provider<DunkinDatabase> dunkinDatabaseProvider;

  public RoomModule_ProvideOfferDaoFactory(RoomModule module,
      Provider<DunkinDatabase> dunkinDatabaseProvider) {
    this.module = module;
    this.dunkinDatabaseProvider = dunkinDatabaseProvider;
  }

  @Override
  public OfferDao get() {
    // Each call goes through the provider again, so any sharing of the database depends on that
    // provider.
    return provideOfferDao(module, dunkinDatabaseProvider.get());
  }

  public static RoomModule_ProvideOfferDaoFactory create(RoomModule module,
      Provider<DunkinDatabase> dunkinDatabaseProvider) {
    return new RoomModule_ProvideOfferDaoFactory(module, dunkinDatabaseProvider);
  }

  public static OfferDao provideOfferDao(RoomModule instance, DunkinDatabase dunkinDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideOfferDao(dunkinDatabase));
  }
}
