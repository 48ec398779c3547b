/*
 * Writes a StateStorage and an Analytics into a NotificationActivity's package-visible fields. The
 * two Providers are kept from construction. Each time injectMembers runs, it asks both Providers
 * for a value and hands it to the matching static setter. Those setters can also be called
 * directly to set just one field.
 */
package com.quadadex.coffee.activities;

import com.quadadex.coffee.storage.StateStorage;
import com.quadadex.coffee.utils.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<StateStorage> stateStorageProvider;

  private final Provider<Analytics> analyticsProvider;

  public NotificationActivity_MembersInjector(Provider<StateStorage> stateStorageProvider, Provider<Analytics> analyticsProvider) {
    this.stateStorageProvider = stateStorageProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<NotificationActivity> create(Provider<StateStorage> stateStorageProvider, Provider<Analytics> analyticsProvider) {
    return new NotificationActivity_MembersInjector(stateStorageProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    // Storage is fetched and set before analytics. Whether each get() returns a new or a shared
    // instance depends on the Provider's scope.
    injectStateStorage(instance, stateStorageProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectStateStorage(NotificationActivity instance, StateStorage stateStorage) {
    instance.stateStorage = stateStorage;
  }

  public static void injectAnalytics(NotificationActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
