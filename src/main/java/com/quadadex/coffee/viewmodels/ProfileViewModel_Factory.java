/*
 * Builds ProfileViewModel for Dagger from a TransactionRepository Provider, resolved freshly on
 * each get.
 */
package com.quadadex.coffee.viewmodels;

import com.quadadex.coffee.repositories.TransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<TransactionRepository> transactionRepositoryProvider;

  public ProfileViewModel_Factory(Provider<TransactionRepository> transactionRepositoryProvider) {
    this.transactionRepositoryProvider = transactionRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each call resolves the provider and creates a new ProfileViewModel; nothing is cached.
    return newInstance(transactionRepositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<TransactionRepository> transactionRepositoryProvider) {
    // Static entry point wrapping the provider in a new factory.
    return new ProfileViewModel_Factory(transactionRepositoryProvider);
  }

  public static ProfileViewModel newInstance(TransactionRepository transactionRepository) {
    // Constructs the ViewModel directly from an already-resolved repository.
    return new ProfileViewModel(transactionRepository);
  }
}
