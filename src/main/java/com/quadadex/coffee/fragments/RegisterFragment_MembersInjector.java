/*
 * Fills RegisterFragment's injected Analytics field. It holds a provider, and each injectMembers
 * call takes one Analytics instance from it and assigns it to the field.
 */
package com.quadadex.coffee.fragments;

import com.quadadex.coffee.utils.Analytics;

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
public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<Analytics> analyticsProvider;

  public RegisterFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<RegisterFragment> create(Provider<Analytics> analyticsProvider) {
    return new RegisterFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // One get() per injection, so instance sharing depends on the provider's scope.
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.quadadex.coffee.fragments.RegisterFragment.analytics")
  public static void injectAnalytics(RegisterFragment instance, Analytics analytics) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.analytics = analytics;
  }
}
