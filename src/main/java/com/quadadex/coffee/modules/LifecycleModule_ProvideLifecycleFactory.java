/*
 * Adapts LifecycleModule.provideLifecycle to the Factory interface. The static create builds a
 * reusable factory over three providers. The static provideLifecycle calls the module directly
 * with ready values and fails on a null result. get joins the two paths: it pulls one value from
 * each provider, in the order context, state storage, client repository. It then hands those
 * values, with the stored module, to provideLifecycle.
 */
package com.quadadex.coffee.modules;

import android.content.Context;

import com.quadadex.coffee.LifecycleListener;
import com.quadadex.coffee.repositories.ClientRepository;
import com.quadadex.coffee.storage.StateStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LifecycleModule_ProvideLifecycleFactory implements Factory<LifecycleListener> {
  private final LifecycleModule module;

  /**
   * Providers are held rather than values, so nothing is resolved when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<StateStorage> stateStorageProvider;

  private final Provider<ClientRepository> repositoryProvider;

  public LifecycleModule_ProvideLifecycleFactory(LifecycleModule module,
      Provider<Context> contextProvider, Provider<StateStorage> stateStorageProvider,
      Provider<ClientRepository> repositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.stateStorageProvider = stateStorageProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LifecycleListener get() {
    // Every call queries each provider afresh and builds a new listener. The factory keeps no
    // state between calls beyond its four final fields.
    return provideLifecycle(module, contextProvider.get(), stateStorageProvider.get(), repositoryProvider.get());
  }

  public static LifecycleModule_ProvideLifecycleFactory create(LifecycleModule module,
      Provider<Context> contextProvider, Provider<StateStorage> stateStorageProvider,
      Provider<ClientRepository> repositoryProvider) {
    return new LifecycleModule_ProvideLifecycleFactory(module, contextProvider, stateStorageProvider, repositoryProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module method into an immediate failure, so
   * callers never receive a null listener.
   */
  public static LifecycleListener provideLifecycle(LifecycleModule instance, Context context,
      StateStorage stateStorage, ClientRepository clientRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycle(context, stateStorage, clientRepository));
  }
}
