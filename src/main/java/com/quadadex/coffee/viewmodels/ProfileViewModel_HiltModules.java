/*
 * Registers ProfileViewModel with Hilt. BindsModule maps the injected instance under its full
 * class name, and KeyModule adds that name to a string set.
 */
package com.quadadex.coffee.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
    private ProfileViewModel_HiltModules() {
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * The injected ProfileViewModel is bound into the ViewModel map under the key string
         * below.
         */
        @Binds
        @IntoMap
        @StringKey("com.quadadex.coffee.viewmodels.ProfileViewModel")
        public abstract ViewModel binds(ProfileViewModel vm);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            // Kept identical to the @StringKey on binds so the key set and the map name the same
            // class.
            return "com.quadadex.coffee.viewmodels.ProfileViewModel";
        }
    }
}
