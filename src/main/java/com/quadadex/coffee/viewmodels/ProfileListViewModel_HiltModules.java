/*
 * Registers ProfileListViewModel with Hilt. BindsModule maps the injected instance under its full
 * class name, and KeyModule adds the same name to a set of keys.
 */
package com.quadadex.coffee.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileListViewModel_HiltModules {
    private ProfileListViewModel_HiltModules() {
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * The injected ProfileListViewModel becomes a map entry typed as ViewModel under the key
         * string below.
         */
        @Binds
        @IntoMap
        @StringKey("com.quadadex.coffee.viewmodels.ProfileListViewModel")
        public abstract ViewModel binds(ProfileListViewModel vm);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            // Must equal the @StringKey on binds, so the key set and the ViewModel map refer to
            // the same class.
            return "com.quadadex.coffee.viewmodels.ProfileListViewModel";
        }
    }
}
