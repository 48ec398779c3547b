/*
 * Sets the application's lifecycleListener field from a provider, the injection step a component
 * runs on the application object.
 */
package com.quadadex.coffee;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DunkinApplication_MembersInjector implements MembersInjector<DunkinApplication> {
  private final Provider<LifecycleListener> lifecycleListenerProvider;

  public DunkinApplication_MembersInjector(
      Provider<LifecycleListener> lifecycleListenerProvider) {
    this.lifecycleListenerProvider = lifecycleListenerProvider;
  }

  public static MembersInjector<DunkinApplication> create(
      Provider<LifecycleListener> lifecycleListenerProvider) {
    return new DunkinApplication_MembersInjector(lifecycleListenerProvider);
  }

  @Override
  public void injectMembers(DunkinApplication instance) {
    // Calls get() on every injection, so the provider alone decides whether the listener is new or
    // shared.
    injectLifecycleListener(instance, lifecycleListenerProvider.get());
  }

  public static void injectLifecycleListener(DunkinApplication instance,
      LifecycleListener lifecycleListener) {
    // Assigns the field directly, so it must stay non-private; the static form lets components
    // inject without an injector instance.
    instance.lifecycleListener = lifecycleListener;
  }
}
