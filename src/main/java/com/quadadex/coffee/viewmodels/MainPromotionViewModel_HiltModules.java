/*
 * Registers MainPromotionViewModel with Hilt's view-model machinery through two Dagger
 * multibindings. KeyModule adds the class name to a set of strings, and BindsModule puts the view
 * model into a map under that same name, so the two literals must stay identical.
 */
package com.quadadex.coffee.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainPromotionViewModel_HiltModules {
  private MainPromotionViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {

      // Must match the StringKey on binds below, otherwise the set entry and the map entry no
      // longer refer to the same view model.
      return "com.quadadex.coffee.viewmodels.MainPromotionViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.quadadex.coffee.viewmodels.MainPromotionViewModel")
    public abstract ViewModel binds(MainPromotionViewModel vm);
  }
}
