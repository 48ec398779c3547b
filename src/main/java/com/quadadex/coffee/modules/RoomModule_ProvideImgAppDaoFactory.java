/*
 * Adapts RoomModule.provideImgAppDao to the Factory interface. create builds a factory that defers
 * the database lookup until get. provideImgAppDao is the direct path for a caller that already has
 * a DunkinDatabase.
 */
package com.quadadex.coffee.modules;

import com.quadadex.coffee.storage.DunkinDatabase;
import com.quadadex.coffee.storage.ImgAppDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideImgAppDaoFactory implements Factory<ImgAppDao> {
  private final RoomModule module;

  private final Provider<DunkinDatabase> dunkinDatabaseProvider;

  public RoomModule_ProvideImgAppDaoFactory(RoomModule module,
      Provider<DunkinDatabase> dunkinDatabaseProvider) {
    this.module = module;
    this.dunkinDatabaseProvider = dunkinDatabaseProvider;
  }

  @Override
  public ImgAppDao get() {
    return provideImgAppDao(module, dunkinDatabaseProvider.get());
  }

  public static RoomModule_ProvideImgAppDaoFactory create(RoomModule module,
      Provider<DunkinDatabase> dunkinDatabaseProvider) {
    return new RoomModule_ProvideImgAppDaoFactory(module, dunkinDatabaseProvider);
  }

  public static ImgAppDao provideImgAppDao(RoomModule instance, DunkinDatabase dunkinDatabase) {
    // Fails immediately if the module returns null, instead of handing a null DAO to the code that
    // injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideImgAppDao(dunkinDatabase));
  }
}
