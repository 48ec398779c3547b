package com.quadadex.coffee.activities;

import com.quadadex.coffee.storage.StateStorage;
import com.quadadex.coffee.utils.Analytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccessActivity_MembersInjector implements MembersInjector<AccessActivity> {
  private final Provider<StateStorage> stateStorageProvider;

  private final Provider<Analytics> analyticsProvider;

  public AccessActivity_MembersInjector(Provider<StateStorage> stateStorageProvider,
      Provider<Analytics> analyticsProvider) {
    this.stateStorageProvider = stateStorageProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AccessActivity> create(
      Provider<StateStorage> stateStorageProvider, Provider<Analytics> analyticsProvider) {
    return new AccessActivity_MembersInjector(stateStorageProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(AccessActivity instance) {
    injectStateStorage(instance, stateStorageProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.quadadex.coffee.activities.AccessActivity.stateStorage")
  public static void injectStateStorage(AccessActivity instance, StateStorage stateStorage) {
    instance.stateStorage = stateStorage;
  }

  @InjectedFieldSignature("com.quadadex.coffee.activities.AccessActivity.analytics")
  public static void injectAnalytics(AccessActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
