/*
 * Fills the two @Inject fields of SplashActivity from providers. injectMembers takes one value
 * from each provider per call and assigns it through the static inject methods. Those methods
 * write the package-visible fields directly, so this class must stay in SplashActivity's package.
 */
package com.quadadex.coffee.activities;

import com.quadadex.coffee.storage.StateStorage;
import com.quadadex.coffee.utils.Analytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<StateStorage> stateStorageProvider;

  private final Provider<Analytics> analyticsProvider;

  public SplashActivity_MembersInjector(Provider<StateStorage> stateStorageProvider,
      Provider<Analytics> analyticsProvider) {
    this.stateStorageProvider = stateStorageProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<StateStorage> stateStorageProvider, Provider<Analytics> analyticsProvider) {
    return new SplashActivity_MembersInjector(stateStorageProvider, analyticsProvider);
  }

  // Each call asks both providers again, so whether the activity gets a shared or a new instance
  // depends on how StateStorage and Analytics are bound.
  @Override
  public void injectMembers(SplashActivity instance) {
    injectStateStorage(instance, stateStorageProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  // The annotation records the fully qualified field that this method writes.
  @InjectedFieldSignature("com.quadadex.coffee.activities.SplashActivity.stateStorage")
  public static void injectStateStorage(SplashActivity instance, StateStorage stateStorage) {
    instance.stateStorage = stateStorage;
  }

  @InjectedFieldSignature("com.quadadex.coffee.activities.SplashActivity.analytics")
  public static void injectAnalytics(SplashActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
