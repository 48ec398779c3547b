/*
 * Registers SplashViewModel for Hilt's ViewModel lookup. BindsModule puts the instance into a map
 * keyed by a string, and KeyModule adds the same string to a set, so both strings must equal the
 * class's fully qualified name.
 */
package com.quadadex.coffee.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  /**
   * Private, so the outer class only groups the two nested modules and cannot be instantiated.
   */
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadadex.coffee.viewmodels.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadadex.coffee.viewmodels.SplashViewModel";
    }
  }
}
