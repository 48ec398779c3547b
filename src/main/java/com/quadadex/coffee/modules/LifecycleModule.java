/*
 * Builds the singleton LifecycleListener from the app Context, the StateStorage and the
 * ClientRepository. The dependency graph must resolve all three before the constructor runs.
 */
package com.quadadex.coffee.modules;

import android.content.Context;

import com.quadadex.coffee.LifecycleListener;
import com.quadadex.coffee.repositories.ClientRepository;
import com.quadadex.coffee.storage.StateStorage;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class LifecycleModule {

    @Singleton
    @Provides
    public LifecycleListener provideLifecycle(Context context, StateStorage stateStorage, ClientRepository clientRepository) {
        return new LifecycleListener(context, stateStorage, clientRepository);
    }
}
