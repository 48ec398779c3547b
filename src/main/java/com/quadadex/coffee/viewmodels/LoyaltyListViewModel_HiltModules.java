/*
 * Registers LoyaltyListViewModel with Hilt. It is bound into the ViewModelComponent map under its
 * fully qualified class name, and that name is added to a singleton-scoped key set, so both
 * literals must stay equal to the class name.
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

public final class LoyaltyListViewModel_HiltModules {
  private LoyaltyListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string from KeyModule.provide, or the ViewModel cannot be looked
     * up by name.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadadex.coffee.viewmodels.LoyaltyListViewModel")
    public abstract ViewModel binds(LoyaltyListViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks this ViewModel as injectable by adding its name to the app-wide key set.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadadex.coffee.viewmodels.LoyaltyListViewModel";
    }
  }
}
