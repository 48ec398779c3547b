/*
 * Registers HomeViewModel with Hilt. BindsModule puts it into the ViewModelComponent map of
 * ViewModels keyed by its fully qualified class name, and KeyModule adds that same name to a
 * singleton-scoped string set. Both strings must stay identical to the class's real name.
 */
package com.quadadex.coffee.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string from KeyModule.provide; otherwise the lookup by class name
     * finds no entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadadex.coffee.viewmodels.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes this ViewModel's name to the app-wide set of injectable ViewModel keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadadex.coffee.viewmodels.HomeViewModel";
    }
  }
}
