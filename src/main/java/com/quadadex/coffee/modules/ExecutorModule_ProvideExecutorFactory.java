/*
 * Adapts ExecutorModule.provideExecutor to the Factory interface. Both get and the static
 * provideExecutor end in the module call, whose result is checked and rejected if null. Nothing is
 * cached here, so each get creates a new four-thread pool unless the caller keeps the first one.
 */
package com.quadadex.coffee.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class ExecutorModule_ProvideExecutorFactory implements Factory<ExecutorService> {
  private final ExecutorModule module;

  public ExecutorModule_ProvideExecutorFactory(ExecutorModule module) {
    this.module = module;
  }

  @Override
  public ExecutorService get() {
    return provideExecutor(module);
  }

  public static ExecutorModule_ProvideExecutorFactory create(ExecutorModule module) {
    return new ExecutorModule_ProvideExecutorFactory(module);
  }

  public static ExecutorService provideExecutor(ExecutorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideExecutor());
  }
}
