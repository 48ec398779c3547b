/*
 * Supplies PromotionsPagerAdapter objects to Dagger. Each get() call asks the held Fragment
 * provider for a fragment and wraps it in a new adapter through newInstance, and create builds the
 * factory around a given provider.
 */
package com.quadadex.coffee.adapters;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionsPagerAdapter_Factory implements Factory<PromotionsPagerAdapter> {
  private final Provider<Fragment> fragmentProvider;

  public PromotionsPagerAdapter_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PromotionsPagerAdapter get() {
    return newInstance(fragmentProvider.get());
  }

  public static PromotionsPagerAdapter_Factory create(Provider<Fragment> fragmentProvider) {
    return new PromotionsPagerAdapter_Factory(fragmentProvider);
  }

  public static PromotionsPagerAdapter newInstance(Fragment fragment) {
    return new PromotionsPagerAdapter(fragment);
  }
}
