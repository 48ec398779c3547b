package com.quadadex.coffee.activities;

import com.quadadex.coffee.adapters.CarouselPagerAdapter;
import com.quadadex.coffee.storage.StateStorage;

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
public final class CarouselActivity_MembersInjector implements MembersInjector<CarouselActivity> {
  private final Provider<CarouselPagerAdapter> adapterProvider;

  private final Provider<StateStorage> stateStorageProvider;

  public CarouselActivity_MembersInjector(Provider<CarouselPagerAdapter> adapterProvider,
      Provider<StateStorage> stateStorageProvider) {
    this.adapterProvider = adapterProvider;
    this.stateStorageProvider = stateStorageProvider;
  }

  public static MembersInjector<CarouselActivity> create(
      Provider<CarouselPagerAdapter> adapterProvider, Provider<StateStorage> stateStorageProvider) {
    return new CarouselActivity_MembersInjector(adapterProvider, stateStorageProvider);
  }

  @Override
  public void injectMembers(CarouselActivity instance) {
    injectAdapter(instance, adapterProvider.get());
    injectStateStorage(instance, stateStorageProvider.get());
  }

  @InjectedFieldSignature("com.quadadex.coffee.activities.CarouselActivity.adapter")
  public static void injectAdapter(CarouselActivity instance, CarouselPagerAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.quadadex.coffee.activities.CarouselActivity.stateStorage")
  public static void injectStateStorage(CarouselActivity instance, StateStorage stateStorage) {
    instance.stateStorage = stateStorage;
  }
}
