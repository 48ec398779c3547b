/*
 * Builds ProfileListViewModel for Dagger. It holds one Provider for each constructor dependency
 * and resolves them only when get is called.
 */
package com.quadadex.coffee.viewmodels;

import com.quadadex.coffee.repositories.BalanceRepository;
import com.quadadex.coffee.repositories.ClientRepository;
import com.quadadex.coffee.storage.StateStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileListViewModel_Factory implements Factory<ProfileListViewModel> {
  /**
   * Provider fields are resolved on every get call, not at construction, so dependency lookup is
   * deferred until a ViewModel is needed.
   */
  private final Provider<BalanceRepository> balanceRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<StateStorage> stateStorageProvider;

  public ProfileListViewModel_Factory(Provider<BalanceRepository> balanceRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<StateStorage> stateStorageProvider) {
    this.balanceRepositoryProvider = balanceRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.stateStorageProvider = stateStorageProvider;
  }

  @Override
  public ProfileListViewModel get() {
    // Each call pulls current values from all three providers and builds a new
    // ProfileListViewModel; instances are not cached here.
    return newInstance(balanceRepositoryProvider.get(), clientRepositoryProvider.get(), stateStorageProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory instance.
   */
  public static ProfileListViewModel_Factory create(
      Provider<BalanceRepository> balanceRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<StateStorage> stateStorageProvider) {
    return new ProfileListViewModel_Factory(balanceRepositoryProvider, clientRepositoryProvider, stateStorageProvider);
  }

  public static ProfileListViewModel newInstance(BalanceRepository balanceRepository,
      ClientRepository clientRepository, StateStorage stateStorage) {
    return new ProfileListViewModel(balanceRepository, clientRepository, stateStorage);
  }
}
