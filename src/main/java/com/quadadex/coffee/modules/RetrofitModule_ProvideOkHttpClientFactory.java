/*
 * Adapts RetrofitModule.provideOkHttpClient to the Factory interface. get and the static
 * provideOkHttpClient both end in the module call, whose result is checked for null. Whether
 * repeated calls share one client depends on ApiDunkinAdapter.getOkHttpClient.
 */
package com.quadadex.coffee.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideOkHttpClientFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static RetrofitModule_ProvideOkHttpClientFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
