/*
 * Fills PromotionDetailFragment's injected StateStorage field. It holds a provider, and each
 * injectMembers call takes one instance from that provider and assigns it to the field.
 */
package com.quadadex.coffee.fragments;

import com.quadadex.coffee.storage.StateStorage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PromotionDetailFragment_MembersInjector implements MembersInjector<PromotionDetailFragment> {
  private final Provider<StateStorage> stateStorageProvider;

  public PromotionDetailFragment_MembersInjector(Provider<StateStorage> stateStorageProvider) {
    this.stateStorageProvider = stateStorageProvider;
  }

  public static MembersInjector<PromotionDetailFragment> create(
      Provider<StateStorage> stateStorageProvider) {
    return new PromotionDetailFragment_MembersInjector(stateStorageProvider);
  }

  @Override
  public void injectMembers(PromotionDetailFragment instance) {
    // get() is called once per injection, so whether fragments share an instance depends on how
    // the provider is scoped.
    injectStateStorage(instance, stateStorageProvider.get());
  }

  @InjectedFieldSignature("com.quadadex.coffee.fragments.PromotionDetailFragment.stateStorage")
  public static void injectStateStorage(PromotionDetailFragment instance,
      StateStorage stateStorage) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.stateStorage = stateStorage;
  }
}
