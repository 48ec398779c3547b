/*
 * Provides the private SharedPreferences file named by PREFERENCES_NAME. The binding is unscoped,
 * so each injection calls getSharedPreferences again.
 */
package com.quadadex.coffee.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;

@Module
public class SharedPreferencesModule {

    public static final String PREFERENCES_NAME = "com.quadadex.coffee.PREFERENCES";

    @Provides
    public SharedPreferences provideSharedPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
