/*
 * Registers AccessViewModel with Hilt's ViewModel lookup. KeyModule adds the class's fully
 * qualified name to a set of strings, and BindsModule maps that same name to AccessViewModel in a
 * map of ViewModel. The string in provide and the StringKey must match exactly, or the key will
 * not find its map entry.
 */
package com.quadadex.coffee.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccessViewModel_HiltModules {
  private AccessViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadadex.coffee.viewmodels.AccessViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadadex.coffee.viewmodels.AccessViewModel")
    public abstract ViewModel binds(AccessViewModel vm);
  }
}
