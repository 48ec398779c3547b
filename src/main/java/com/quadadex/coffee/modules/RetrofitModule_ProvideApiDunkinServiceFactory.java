/*
 * Adapts RetrofitModule.provideApiDunkinService to the Factory interface. get reads an
 * OkHttpClient from its provider and passes it, with the stored module, to the static
 * provideApiDunkinService. That method calls the module and fails on a null result. Nothing is
 * cached here, so each get builds a new Retrofit instance and service proxy.
 */
package com.quadadex.coffee.modules;

import com.quadadex.coffee.service.ApiDunkinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideApiDunkinServiceFactory implements Factory<ApiDunkinService> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_ProvideApiDunkinServiceFactory(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiDunkinService get() {
    // The client provider is consulted on every call, not once at construction.
    return provideApiDunkinService(module, okHttpClientProvider.get());
  }

  public static RetrofitModule_ProvideApiDunkinServiceFactory create(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_ProvideApiDunkinServiceFactory(module, okHttpClientProvider);
  }

  public static ApiDunkinService provideApiDunkinService(RetrofitModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiDunkinService(okHttpClient));
  }
}
