/*
 * Supplies the database to Dagger: get() fetches a Context from the injected provider and passes
 * it, with the held module, to the static provideRoomDataBase, which delegates to the module and
 * checks the result.
 */
package com.quadadex.coffee.modules;

import android.content.Context;

import com.quadadex.coffee.storage.DunkinDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideRoomDataBaseFactory implements Factory<DunkinDatabase> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_ProvideRoomDataBaseFactory(RoomModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DunkinDatabase get() {
    return provideRoomDataBase(module, contextProvider.get());
  }

  public static RoomModule_ProvideRoomDataBaseFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideRoomDataBaseFactory(module, contextProvider);
  }

  public static DunkinDatabase provideRoomDataBase(RoomModule instance, Context context) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // database.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomDataBase(context));
  }
}
