/*
 * Registers MainViewModel with Hilt's view-model machinery. The class name goes into a string set
 * through KeyModule, and the view model goes into a map under the same name through BindsModule.
 */
package com.quadadex.coffee.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {

      // Must stay identical to the StringKey below, because the set entry and the map key are
      // paired by this string.
      return "com.quadadex.coffee.viewmodels.MainViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Exposes the Dagger-built MainViewModel as a ViewModel map value without creating a wrapper.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadadex.coffee.viewmodels.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }
}
