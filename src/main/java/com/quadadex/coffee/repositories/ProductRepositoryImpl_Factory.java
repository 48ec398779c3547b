/*
 * Supplies ProductRepositoryImpl instances to dagger. It holds one javax.inject Provider per
 * constructor dependency. get asks each provider for a value on every call and hands the four
 * values to newInstance, which calls the @Inject constructor in the same argument order. create is
 * a static shortcut that builds the factory from the providers, and newInstance can be called
 * directly with dependencies that are already resolved.
 */
package com.quadadex.coffee.repositories;

import com.quadadex.coffee.service.ApiDunkinService;
import com.quadadex.coffee.storage.ProductDao;
import com.quadadex.coffee.storage.StateStorage;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class ProductRepositoryImpl_Factory implements Factory<ProductRepositoryImpl> {
  private final Provider<ProductDao> productDaoProvider;

  private final Provider<ApiDunkinService> serviceProvider;

  private final Provider<StateStorage> stateStorageProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  public ProductRepositoryImpl_Factory(Provider<ProductDao> productDaoProvider,
      Provider<ApiDunkinService> serviceProvider, Provider<StateStorage> stateStorageProvider,
      Provider<ExecutorService> executorServiceProvider) {
    this.productDaoProvider = productDaoProvider;
    this.serviceProvider = serviceProvider;
    this.stateStorageProvider = stateStorageProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public ProductRepositoryImpl get() {
    // A new repository is built on every call; whether its dependencies are shared depends on what
    // each Provider returns.
    return newInstance(productDaoProvider.get(), serviceProvider.get(), stateStorageProvider.get(), executorServiceProvider.get());
  }

  public static ProductRepositoryImpl_Factory create(Provider<ProductDao> productDaoProvider,
      Provider<ApiDunkinService> serviceProvider, Provider<StateStorage> stateStorageProvider,
      Provider<ExecutorService> executorServiceProvider) {
    return new ProductRepositoryImpl_Factory(productDaoProvider, serviceProvider, stateStorageProvider, executorServiceProvider);
  }

  public static ProductRepositoryImpl newInstance(ProductDao productDao, ApiDunkinService service,
      StateStorage stateStorage, ExecutorService executorService) {
    return new ProductRepositoryImpl(productDao, service, stateStorage, executorService);
  }
}
