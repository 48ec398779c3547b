/*
 * Supplies a fixed pool of four worker threads as the ExecutorService binding, scoped as a
 * singleton within its component.
 */
package com.quadadex.coffee.modules;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Singleton;

@Module
public class ExecutorModule {

    private static final int NUM_THREADS = 4;

    @Provides
    @Singleton
    public ExecutorService provideExecutor() {
        return Executors.newFixedThreadPool(NUM_THREADS);
    }
}
