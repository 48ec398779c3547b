/*
 * Declares two Dagger modules that register ScannerViewModel with Hilt. BindsModule puts the
 * instance into a map of ViewModel keyed by its class name, and KeyModule adds that same name to a
 * set of strings.
 */
package com.quadadex.coffee.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScannerViewModel_HiltModules {
  private ScannerViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key is the same string KeyModule.provide returns, so both entries name one view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadadex.coffee.viewmodels.ScannerViewModel")
    public abstract ViewModel binds(ScannerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadadex.coffee.viewmodels.ScannerViewModel";
    }
  }
}
