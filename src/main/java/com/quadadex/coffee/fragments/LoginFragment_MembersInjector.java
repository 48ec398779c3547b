/*
 * Dagger members injector for LoginFragment. It fills the analytics field from the provider
 * supplied at construction, calling that provider once per injectMembers call. The static
 * injectAnalytics lets other generated code set the field without holding an injector instance.
 */
package com.quadadex.coffee.fragments;

import com.quadadex.coffee.utils.Analytics;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<Analytics> analyticsProvider;

  public LoginFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<Analytics> analyticsProvider) {
    return new LoginFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the package-private field directly, which is possible because this class is in the
   * same package as the fragment.
   */
  @InjectedFieldSignature("com.quadadex.coffee.fragments.LoginFragment.analytics")
  public static void injectAnalytics(LoginFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
