/*
 * Registers ProductListViewModel with Hilt's ViewModel lookup. BindsModule puts the injected
 * instance into a map of ViewModel keyed by its full class name. KeyModule adds the same name to a
 * set of keys.
 */
package com.quadadex.coffee.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductListViewModel_HiltModules {
    private ProductListViewModel_HiltModules() {
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * The injected ProductListViewModel is bound into the map, keyed by the string below.
         */
        @Binds
        @IntoMap
        @StringKey("com.quadadex.coffee.viewmodels.ProductListViewModel")
        public abstract ViewModel binds(ProductListViewModel vm);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            // Kept identical to the @StringKey on binds so the set entry and the map entry name
            // the same class.
            return "com.quadadex.coffee.viewmodels.ProductListViewModel";
        }
    }
}
