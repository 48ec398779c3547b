/*
 * Adapts RoomModule.provideClientDao to the Factory interface. get obtains the DunkinDatabase from
 * its provider and passes it to the static provideClientDao. That method calls the module and
 * refuses a null result.
 */
package com.quadadex.coffee.modules;

import com.quadadex.coffee.storage.ClientDao;
import com.quadadex.coffee.storage.DunkinDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the module and the database provider only, so each get repeats both the provider lookup
 * and the module call.
 */
public final class RoomModule_ProvideClientDaoFactory implements Factory<ClientDao> {
  private final RoomModule module;

  private final Provider<DunkinDatabase> dunkinDatabaseProvider;

  public RoomModule_ProvideClientDaoFactory(RoomModule module,
      Provider<DunkinDatabase> dunkinDatabaseProvider) {
    this.module = module;
    this.dunkinDatabaseProvider = dunkinDatabaseProvider;
  }

  @Override
  public ClientDao get() {
    return provideClientDao(module, dunkinDatabaseProvider.get());
  }

  public static RoomModule_ProvideClientDaoFactory create(RoomModule module,
      Provider<DunkinDatabase> dunkinDatabaseProvider) {
    return new RoomModule_ProvideClientDaoFactory(module, dunkinDatabaseProvider);
  }

  public static ClientDao provideClientDao(RoomModule instance, DunkinDatabase dunkinDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientDao(dunkinDatabase));
  }
}
