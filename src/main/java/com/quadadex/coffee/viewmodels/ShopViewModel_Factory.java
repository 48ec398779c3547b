/*
 * Builds ShopViewModel for Dagger from a BranchRepository provider: each get takes a repository
 * from it and passes it to newInstance, which calls the constructor. create and newInstance let
 * callers build the factory or the view model by hand.
 */
package com.quadadex.coffee.viewmodels;

import com.quadadex.coffee.repositories.BranchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopViewModel_Factory implements Factory<ShopViewModel> {
  private final Provider<BranchRepository> branchRepositoryProvider;

  public ShopViewModel_Factory(Provider<BranchRepository> branchRepositoryProvider) {
    this.branchRepositoryProvider = branchRepositoryProvider;
  }

  @Override
  public ShopViewModel get() {
    // Each call makes a new view model, and the constructor reads the branch list from the
    // repository straight away.
    return newInstance(branchRepositoryProvider.get());
  }

  public static ShopViewModel_Factory create(Provider<BranchRepository> branchRepositoryProvider) {
    return new ShopViewModel_Factory(branchRepositoryProvider);
  }

  public static ShopViewModel newInstance(BranchRepository branchRepository) {
    return new ShopViewModel(branchRepository);
  }
}
