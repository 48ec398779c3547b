/*
 * Supplies StateStorage objects for dependency injection. get() takes a SharedPreferences from the
 * provider and passes it to the constructor, so each call builds a new instance that reloads every
 * key.
 */
package com.quadadex.coffee.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StateStorage_Factory implements Factory<StateStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public StateStorage_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StateStorage get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static StateStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new StateStorage_Factory(sharedPreferencesProvider);
  }

  /**
   * Builds an instance directly from a given SharedPreferences, without a provider.
   */
  public static StateStorage newInstance(SharedPreferences sharedPreferences) {
    return new StateStorage(sharedPreferences);
  }
}
