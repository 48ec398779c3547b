/*
 * Builds CarouselPagerAdapter for the injector from a FragmentActivity provider. get asks the
 * provider for an activity each time and creates a new adapter bound to it. Each adapter is
 * therefore tied to whichever activity the provider supplies at that moment. create and
 * newInstance are the static entry points for wiring and for direct construction.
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
public final class CarouselPagerAdapter_Factory implements Factory<CarouselPagerAdapter> {
  private final Provider<FragmentActivity> fragmentActivityProvider;

  public CarouselPagerAdapter_Factory(Provider<FragmentActivity> fragmentActivityProvider) {
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public CarouselPagerAdapter get() {
    return newInstance(fragmentActivityProvider.get());
  }

  public static CarouselPagerAdapter_Factory create(
      Provider<FragmentActivity> fragmentActivityProvider) {
    return new CarouselPagerAdapter_Factory(fragmentActivityProvider);
  }

  public static CarouselPagerAdapter newInstance(FragmentActivity fragmentActivity) {
    return new CarouselPagerAdapter(fragmentActivity);
  }
}
