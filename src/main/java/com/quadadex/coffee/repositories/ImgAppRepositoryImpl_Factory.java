/*
 * Builds ImgAppRepositoryImpl instances for Dagger from providers of the image DAO, the API
 * service, state storage and an executor service. Only the providers are stored. get() draws one
 * value from each and hands them to newInstance, which calls the repository constructor in the
 * same argument order.
 */
package com.quadadex.coffee.repositories;

import com.quadadex.coffee.service.ApiDunkinService;
import com.quadadex.coffee.storage.ImgAppDao;
import com.quadadex.coffee.storage.StateStorage;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class ImgAppRepositoryImpl_Factory implements Factory<ImgAppRepositoryImpl> {
  private final Provider<ImgAppDao> imgAppDaoProvider;

  private final Provider<ApiDunkinService> serviceProvider;

  private final Provider<StateStorage> stateStorageProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  public ImgAppRepositoryImpl_Factory(Provider<ImgAppDao> imgAppDaoProvider,
      Provider<ApiDunkinService> serviceProvider, Provider<StateStorage> stateStorageProvider,
      Provider<ExecutorService> executorServiceProvider) {
    this.imgAppDaoProvider = imgAppDaoProvider;
    this.serviceProvider = serviceProvider;
    this.stateStorageProvider = stateStorageProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public ImgAppRepositoryImpl get() {
    // Each call asks all four providers again and constructs a new repository object. Shared
    // dependencies depend only on the providers' bindings.
    return newInstance(imgAppDaoProvider.get(), serviceProvider.get(), stateStorageProvider.get(), executorServiceProvider.get());
  }

  public static ImgAppRepositoryImpl_Factory create(Provider<ImgAppDao> imgAppDaoProvider,
      Provider<ApiDunkinService> serviceProvider, Provider<StateStorage> stateStorageProvider,
      Provider<ExecutorService> executorServiceProvider) {
    // Static entry point that wraps the given providers without reading them yet.
    return new ImgAppRepositoryImpl_Factory(imgAppDaoProvider, serviceProvider, stateStorageProvider, executorServiceProvider);
  }

  /**
   * Direct construction path for callers that already hold the four values.
   */
  public static ImgAppRepositoryImpl newInstance(ImgAppDao imgAppDao, ApiDunkinService service,
      StateStorage stateStorage, ExecutorService executorService) {
    return new ImgAppRepositoryImpl(imgAppDao, service, stateStorage, executorService);
  }
}
