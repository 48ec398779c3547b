/*
 * Registers ProductCarouselViewModel with Hilt's view-model machinery. KeyModule adds the class
 * name to a string set, and BindsModule adds the view model to a map under that name.
 */
package com.quadadex.coffee.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductCarouselViewModel_HiltModules {
  private ProductCarouselViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {

      // Kept identical to the StringKey on binds below, because the set entry and the map entry
      // are paired by this string.
      return "com.quadadex.coffee.viewmodels.ProductCarouselViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Maps the class-name key to the Dagger-built ProductCarouselViewModel, seen as a ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadadex.coffee.viewmodels.ProductCarouselViewModel")
    public abstract ViewModel binds(ProductCarouselViewModel vm);
  }
}
