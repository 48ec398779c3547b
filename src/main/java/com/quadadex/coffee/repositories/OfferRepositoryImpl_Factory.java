/*
 * Builds OfferRepositoryImpl instances for Dagger from providers of the offer DAO, the API service
 * and an executor service. Unlike the other repository factories, it takes no state storage. get()
 * draws one value from each provider and passes them to newInstance, which calls the constructor.
 */
package com.quadadex.coffee.repositories;

import com.quadadex.coffee.service.ApiDunkinService;
import com.quadadex.coffee.storage.OfferDao;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class OfferRepositoryImpl_Factory implements Factory<OfferRepositoryImpl> {
  private final Provider<OfferDao> offerDaoProvider;

  private final Provider<ApiDunkinService> serviceProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  public OfferRepositoryImpl_Factory(Provider<OfferDao> offerDaoProvider,
      Provider<ApiDunkinService> serviceProvider, Provider<ExecutorService> executorServiceProvider) {
    this.offerDaoProvider = offerDaoProvider;
    this.serviceProvider = serviceProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public OfferRepositoryImpl get() {
    // Each call reads the three providers anew and builds a new repository.
    return newInstance(offerDaoProvider.get(), serviceProvider.get(), executorServiceProvider.get());
  }

  public static OfferRepositoryImpl_Factory create(Provider<OfferDao> offerDaoProvider,
      Provider<ApiDunkinService> serviceProvider,
      Provider<ExecutorService> executorServiceProvider) {
    // Stores the providers without reading them.
    return new OfferRepositoryImpl_Factory(offerDaoProvider, serviceProvider, executorServiceProvider);
  }

  public static OfferRepositoryImpl newInstance(OfferDao offerDao, ApiDunkinService service,
      ExecutorService executorService) {
    return new OfferRepositoryImpl(offerDao, service, executorService);
  }
}
