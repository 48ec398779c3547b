/*
 * Adapts RoomModule.provideBranchDao to the Factory interface. The database is fetched from the
 * provider on each get, not at construction. The static provideBranchDao can also be called
 * directly with a ready database.
 */
package com.quadadex.coffee.modules;

import com.quadadex.coffee.storage.BranchDao;
import com.quadadex.coffee.storage.DunkinDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideBranchDaoFactory implements Factory<BranchDao> {
  private final RoomModule module;

  private final Provider<DunkinDatabase> dunkinDatabaseProvider;

  public RoomModule_ProvideBranchDaoFactory(RoomModule module,
      Provider<DunkinDatabase> dunkinDatabaseProvider) {
    this.module = module;
    this.dunkinDatabaseProvider = dunkinDatabaseProvider;
  }

  @Override
  public BranchDao get() {
    // The provider runs first, and the module call follows. A null DAO from the module is rejected
    // by checkNotNullFromProvides.
    return provideBranchDao(module, dunkinDatabaseProvider.get());
  }

  public static RoomModule_ProvideBranchDaoFactory create(RoomModule module,
      Provider<DunkinDatabase> dunkinDatabaseProvider) {
    return new RoomModule_ProvideBranchDaoFactory(module, dunkinDatabaseProvider);
  }

  public static BranchDao provideBranchDao(RoomModule instance, DunkinDatabase dunkinDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideBranchDao(dunkinDatabase));
  }
}
