/*
 * Builds InfoPagerAdapter for the injector from a FragmentActivity provider. get asks the provider
 * for an activity each time and creates a new, empty adapter bound to it. create and newInstance
 * are the static entry points for wiring and for direct construction.
 */
package com.quadadex.coffee.adapters;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InfoPagerAdapter_Factory implements Factory<InfoPagerAdapter> {
  private final Provider<FragmentActivity> fragmentActivityProvider;

  public InfoPagerAdapter_Factory(Provider<FragmentActivity> fragmentActivityProvider) {
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public InfoPagerAdapter get() {
    return newInstance(fragmentActivityProvider.get());
  }

  public static InfoPagerAdapter_Factory create(
      Provider<FragmentActivity> fragmentActivityProvider) {
    return new InfoPagerAdapter_Factory(fragmentActivityProvider);
  }

  public static InfoPagerAdapter newInstance(FragmentActivity fragmentActivity) {
    return new InfoPagerAdapter(fragmentActivity);
  }
}
