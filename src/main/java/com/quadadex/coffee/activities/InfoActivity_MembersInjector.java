/*
 * Dagger members injector for InfoActivity: it holds a provider of InfoPagerAdapter and, when
 * injectMembers runs, takes an adapter from it and writes it into the activity's package-visible
 * adapter field.
 */
package com.quadadex.coffee.activities;

import com.quadadex.coffee.adapters.InfoPagerAdapter;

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
public final class InfoActivity_MembersInjector implements MembersInjector<InfoActivity> {
  private final Provider<InfoPagerAdapter> adapterProvider;

  public InfoActivity_MembersInjector(Provider<InfoPagerAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<InfoActivity> create(
      Provider<InfoPagerAdapter> adapterProvider) {
    return new InfoActivity_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(InfoActivity instance) {
    // Whether each injection gets a new adapter depends on how the provider is bound.
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.quadadex.coffee.activities.InfoActivity.adapter")
  public static void injectAdapter(InfoActivity instance, InfoPagerAdapter adapter) {
    instance.adapter = adapter;
  }
}
