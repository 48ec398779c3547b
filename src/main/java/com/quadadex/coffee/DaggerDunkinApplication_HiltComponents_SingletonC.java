/*
 * Builds the app's object graph as a chain of nested scopes: one application-wide component holds
 * lazily created, cached storage, network, executor and repository objects, and child components
 * serve retained activity state, services, activities, fragments, views and view models. Each
 * scope passes its parents' references down to the builders and implementations it creates, so
 * children read shared objects straight from the root's provider fields. Providers are indexed
 * SwitchingProvider objects whose get() dispatches on an integer id, and most root providers are
 * wrapped so that the first call creates and caches the object. Child components come from
 * builders whose required input must be set before build().
 */
package com.quadadex.coffee;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.quadadex.coffee.activities.AccessActivity;
import com.quadadex.coffee.activities.AccessActivity_MembersInjector;
import com.quadadex.coffee.activities.BarcodeActivity;
import com.quadadex.coffee.activities.CarouselActivity;
import com.quadadex.coffee.activities.CarouselActivity_MembersInjector;
import com.quadadex.coffee.activities.ConditionsActivity;
import com.quadadex.coffee.activities.CredentialsActivity;
import com.quadadex.coffee.activities.CustomQrCodeActivity;
import com.quadadex.coffee.activities.InfoActivity;
import com.quadadex.coffee.activities.InfoActivity_MembersInjector;
import com.quadadex.coffee.activities.LoyaltyDetailActivity;
import com.quadadex.coffee.activities.MainActivity;
import com.quadadex.coffee.activities.MainActivity_MembersInjector;
import com.quadadex.coffee.activities.NotificationActivity;
import com.quadadex.coffee.activities.NotificationActivity_MembersInjector;
import com.quadadex.coffee.activities.ProductDetailActivity;
import com.quadadex.coffee.activities.ProfileActivity;
import com.quadadex.coffee.activities.ProfileActivity_MembersInjector;
import com.quadadex.coffee.activities.PromotionDetailActivity;
import com.quadadex.coffee.activities.PromotionDetailActivity_MembersInjector;
import com.quadadex.coffee.activities.SplashActivity;
import com.quadadex.coffee.activities.SplashActivity_MembersInjector;
import com.quadadex.coffee.adapters.BlurProductAdapter;
import com.quadadex.coffee.adapters.CarouselPagerAdapter;
import com.quadadex.coffee.adapters.CategoryAdapter;
import com.quadadex.coffee.adapters.ConditionAdapter;
import com.quadadex.coffee.adapters.InfoPagerAdapter;
import com.quadadex.coffee.adapters.PointAdapter;
import com.quadadex.coffee.adapters.ProductAdapter;
import com.quadadex.coffee.adapters.ProductCategoryAdapter;
import com.quadadex.coffee.adapters.PromotionAdapter;
import com.quadadex.coffee.adapters.TransactionAdapter;
import com.quadadex.coffee.fragments.BarcodeFragment;
import com.quadadex.coffee.fragments.BarcodeFragment_MembersInjector;
import com.quadadex.coffee.fragments.ConditionsDialogFragment;
import com.quadadex.coffee.fragments.CouponDetailFragment;
import com.quadadex.coffee.fragments.CouponsCarouselFragment;
import com.quadadex.coffee.fragments.DeliveryCarouselFragment;
import com.quadadex.coffee.fragments.InfoItemFragment;
import com.quadadex.coffee.fragments.InfoPromotionFragment;
import com.quadadex.coffee.fragments.InfoPromotionFragment_MembersInjector;
import com.quadadex.coffee.fragments.LoginFragment;
import com.quadadex.coffee.fragments.LoginFragment_MembersInjector;
import com.quadadex.coffee.fragments.LoyaltyDetailFragment;
import com.quadadex.coffee.fragments.LoyaltyDetailFragment_MembersInjector;
import com.quadadex.coffee.fragments.MainDeliveryFragment;
import com.quadadex.coffee.fragments.MainDeliveryFragment_MembersInjector;
import com.quadadex.coffee.fragments.MainHomeFragment;
import com.quadadex.coffee.fragments.MainHomeFragment_MembersInjector;
import com.quadadex.coffee.fragments.MainMapsFragment;
import com.quadadex.coffee.fragments.MainMapsFragment_MembersInjector;
import com.quadadex.coffee.fragments.MainPointFragment;
import com.quadadex.coffee.fragments.MainPointFragment_MembersInjector;
import com.quadadex.coffee.fragments.MainPointsNoLoggedFragment;
import com.quadadex.coffee.fragments.MainPointsNoLoggedFragment_MembersInjector;
import com.quadadex.coffee.fragments.MainProductFragment;
import com.quadadex.coffee.fragments.MainProductFragment_MembersInjector;
import com.quadadex.coffee.fragments.MainPromotionFragment;
import com.quadadex.coffee.fragments.MainPromotionFragment_MembersInjector;
import com.quadadex.coffee.fragments.MainTermsAndConditionsFragment;
import com.quadadex.coffee.fragments.MainTermsAndConditionsFragment_MembersInjector;
import com.quadadex.coffee.fragments.ProductCarouselFragment;
import com.quadadex.coffee.fragments.ProductDetailFragment;
import com.quadadex.coffee.fragments.ProductDetailFragment_MembersInjector;
import com.quadadex.coffee.fragments.ProductItemCarouselFragment;
import com.quadadex.coffee.fragments.ProductListFragment;
import com.quadadex.coffee.fragments.ProductListFragment_MembersInjector;
import com.quadadex.coffee.fragments.ProfileFragment;
import com.quadadex.coffee.fragments.ProgressDialogFragment;
import com.quadadex.coffee.fragments.PromotionDetailFragment;
import com.quadadex.coffee.fragments.PromotionDetailFragment_MembersInjector;
import com.quadadex.coffee.fragments.PromotionFragment;
import com.quadadex.coffee.fragments.RegisterFragment;
import com.quadadex.coffee.fragments.RegisterFragment_MembersInjector;
import com.quadadex.coffee.fragments.RememberPassFragment;
import com.quadadex.coffee.fragments.RememberPassFragment_MembersInjector;
import com.quadadex.coffee.fragments.ScanCarouselFragment;
import com.quadadex.coffee.fragments.ScannerFragment_MembersInjector;
import com.quadadex.coffee.modules.ExecutorModule;
import com.quadadex.coffee.modules.ExecutorModule_ProvideExecutorFactory;
import com.quadadex.coffee.modules.LifecycleModule;
import com.quadadex.coffee.modules.LifecycleModule_ProvideLifecycleFactory;
import com.quadadex.coffee.modules.RetrofitModule;
import com.quadadex.coffee.modules.RetrofitModule_ProvideApiDunkinServiceFactory;
import com.quadadex.coffee.modules.RetrofitModule_ProvideOkHttpClientFactory;
import com.quadadex.coffee.modules.RoomModule;
import com.quadadex.coffee.modules.RoomModule_ProvideBalanceDaoFactory;
import com.quadadex.coffee.modules.RoomModule_ProvideBranchDaoFactory;
import com.quadadex.coffee.modules.RoomModule_ProvideClientDaoFactory;
import com.quadadex.coffee.modules.RoomModule_ProvideImgAppDaoFactory;
import com.quadadex.coffee.modules.RoomModule_ProvideOfferDaoFactory;
import com.quadadex.coffee.modules.RoomModule_ProvideProductDaoFactory;
import com.quadadex.coffee.modules.RoomModule_ProvideRoomDataBaseFactory;
import com.quadadex.coffee.modules.RoomModule_ProvideTransactionDaoFactory;
import com.quadadex.coffee.modules.SharedPreferencesModule;
import com.quadadex.coffee.modules.SharedPreferencesModule_ProvideSharedPreferencesFactory;
import com.quadadex.coffee.repositories.BalanceRepository;
import com.quadadex.coffee.repositories.BalanceRepositoryImpl;
import com.quadadex.coffee.repositories.BranchRepository;
import com.quadadex.coffee.repositories.BranchRepositoryImpl;
import com.quadadex.coffee.repositories.ClientRepository;
import com.quadadex.coffee.repositories.ClientRepositoryImpl;
import com.quadadex.coffee.repositories.ImgAppRepository;
import com.quadadex.coffee.repositories.ImgAppRepositoryImpl;
import com.quadadex.coffee.repositories.LoyalProductsRepository;
import com.quadadex.coffee.repositories.LoyalProductsRepositoryImpl;
import com.quadadex.coffee.repositories.OfferRepository;
import com.quadadex.coffee.repositories.OfferRepositoryImpl;
import com.quadadex.coffee.repositories.ProductRepository;
import com.quadadex.coffee.repositories.ProductRepositoryImpl;
import com.quadadex.coffee.repositories.TransactionRepository;
import com.quadadex.coffee.repositories.TransactionRepositoryImpl;
import com.quadadex.coffee.service.ApiDunkinService;
import com.quadadex.coffee.storage.BalanceDao;
import com.quadadex.coffee.storage.BranchDao;
import com.quadadex.coffee.storage.ClientDao;
import com.quadadex.coffee.storage.DunkinDatabase;
import com.quadadex.coffee.storage.ImgAppDao;
import com.quadadex.coffee.storage.OfferDao;
import com.quadadex.coffee.storage.ProductDao;
import com.quadadex.coffee.storage.StateStorage;
import com.quadadex.coffee.storage.TransactionDao;
import com.quadadex.coffee.utils.Analytics;
import com.quadadex.coffee.viewmodels.AccessViewModel;
import com.quadadex.coffee.viewmodels.AccessViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadadex.coffee.viewmodels.CouponDetailViewModel;
import com.quadadex.coffee.viewmodels.CouponDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadadex.coffee.viewmodels.DeliveryViewModel;
import com.quadadex.coffee.viewmodels.DeliveryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadadex.coffee.viewmodels.HomeViewModel;
import com.quadadex.coffee.viewmodels.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadadex.coffee.viewmodels.LoyaltyDetailViewModel;
import com.quadadex.coffee.viewmodels.LoyaltyDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadadex.coffee.viewmodels.LoyaltyListViewModel;
import com.quadadex.coffee.viewmodels.LoyaltyListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadadex.coffee.viewmodels.MainPromotionViewModel;
import com.quadadex.coffee.viewmodels.MainPromotionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadadex.coffee.viewmodels.MainViewModel;
import com.quadadex.coffee.viewmodels.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadadex.coffee.viewmodels.NotificationViewModel;
import com.quadadex.coffee.viewmodels.NotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadadex.coffee.viewmodels.ProductCarouselViewModel;
import com.quadadex.coffee.viewmodels.ProductCarouselViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadadex.coffee.viewmodels.ProductDetailViewModel;
import com.quadadex.coffee.viewmodels.ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadadex.coffee.viewmodels.ProductListViewModel;
import com.quadadex.coffee.viewmodels.ProductListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadadex.coffee.viewmodels.ProductViewModel;
import com.quadadex.coffee.viewmodels.ProductViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadadex.coffee.viewmodels.ProfileListViewModel;
import com.quadadex.coffee.viewmodels.ProfileListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadadex.coffee.viewmodels.ProfileViewModel;
import com.quadadex.coffee.viewmodels.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadadex.coffee.viewmodels.RegisterViewModel;
import com.quadadex.coffee.viewmodels.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadadex.coffee.viewmodels.RememberPassViewModel;
import com.quadadex.coffee.viewmodels.RememberPassViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadadex.coffee.viewmodels.ScannerViewModel;
import com.quadadex.coffee.viewmodels.ScannerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadadex.coffee.viewmodels.ShopViewModel;
import com.quadadex.coffee.viewmodels.ShopViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadadex.coffee.viewmodels.SignInViewModel;
import com.quadadex.coffee.viewmodels.SignInViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadadex.coffee.viewmodels.SplashViewModel;
import com.quadadex.coffee.viewmodels.SplashViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root component for the process. It owns the six module instances and one provider field per
 * application-scoped binding, and child builders receive this object to reach those fields
 * directly. Objects behind a DoubleCheck provider live as long as this component. The private
 * factory methods do no caching themselves and depend on the caching providers that call them.
 */
public final class DaggerDunkinApplication_HiltComponents_SingletonC extends DunkinApplication_HiltComponents.SingletonC {
  /**
   * Module instances are kept as fields because factory methods and SwitchingProvider cases pass
   * them to the static module factories at creation time, long after construction has finished.
   */
  private final ApplicationContextModule applicationContextModule;

  private final SharedPreferencesModule sharedPreferencesModule;

  private final LifecycleModule lifecycleModule;

  private final RoomModule roomModule;

  private final RetrofitModule retrofitModule;

  private final ExecutorModule executorModule;

  /**
   * Self reference handed to the nested static classes, which have no implicit outer instance, so
   * they can call this component's private factory methods and read its provider fields.
   */
  private final DaggerDunkinApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Cached provider read by the repository factories, many view models and most injected screens.
   * Because of DoubleCheck they all share one StateStorage built over one SharedPreferences
   * lookup.
   */
  private Provider<StateStorage> stateStorageProvider;

  /**
   * Cached database. Every DAO provider and the loyal products repository read it, so all of them
   * work against one database object.
   */
  private Provider<DunkinDatabase> provideRoomDataBaseProvider;

  private Provider<ClientDao> provideClientDaoProvider;

  /**
   * Cached HTTP client, read only by apiDunkinService(), so the client and the API service are
   * each made once per component.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<ApiDunkinService> provideApiDunkinServiceProvider;

  /**
   * Cached executor shared by all eight repository implementations and by MainHomeFragment, so
   * their submitted work runs on one ExecutorService.
   */
  private Provider<ExecutorService> provideExecutorProvider;

  /**
   * Unwrapped provider: each get() on it builds a new ClientRepositoryImpl. Consumers in this
   * class read bindClientRepositoryProvider instead, which caches the first result, so the
   * repository is created once.
   */
  private Provider<ClientRepositoryImpl> clientRepositoryImplProvider;

  /**
   * Typed as the ClientRepository interface. The view models, the lifecycle listener and the other
   * consumers in this class only see this interface-typed provider, never the implementation type.
   */
  private Provider<ClientRepository> bindClientRepositoryProvider;

  /**
   * Read only by injectDunkinApplication2. Its first get() pulls in state storage and the whole
   * client repository chain; see lifecycleListener().
   */
  private Provider<LifecycleListener> provideLifecycleProvider;

  private Provider<BalanceDao> provideBalanceDaoProvider;

  private Provider<BalanceRepositoryImpl> balanceRepositoryImplProvider;

  private Provider<BalanceRepository> bindBalanceRepositoryProvider;

  private Provider<OfferDao> provideOfferDaoProvider;

  private Provider<OfferRepositoryImpl> offerRepositoryImplProvider;

  private Provider<OfferRepository> bindOfferRepositoryProvider;

  private Provider<ProductDao> provideProductDaoProvider;

  private Provider<ProductRepositoryImpl> productRepositoryImplProvider;

  private Provider<ProductRepository> bindProductRepositoryProvider;

  private Provider<ImgAppDao> provideImgAppDaoProvider;

  private Provider<ImgAppRepositoryImpl> imgAppRepositoryImplProvider;

  private Provider<ImgAppRepository> bindImgAppRepositoryProvider;

  /**
   * Unlike the other repositories, this one is built from the whole database rather than from a
   * single DAO; see loyalProductsRepositoryImpl().
   */
  private Provider<LoyalProductsRepositoryImpl> loyalProductsRepositoryImplProvider;

  private Provider<LoyalProductsRepository> bindLoyalProductsRepositoryProvider;

  private Provider<TransactionDao> provideTransactionDaoProvider;

  private Provider<TransactionRepositoryImpl> transactionRepositoryImplProvider;

  private Provider<TransactionRepository> bindTransactionRepositoryProvider;

  private Provider<BranchDao> provideBranchDaoProvider;

  private Provider<BranchRepositoryImpl> branchRepositoryImplProvider;

  private Provider<BranchRepository> bindBranchRepositoryProvider;

  /**
   * Cached Analytics, created with its no-argument constructor (SwitchingProvider id 8) and shared
   * by every activity and fragment that takes it.
   */
  private Provider<Analytics> analyticsProvider;

  /**
   * Private, so instances come only from Builder.build(), which ensures that all six modules are
   * non-null. The fields are stored before initialize() runs, and the providers set there read
   * them lazily when first asked for an object.
   */
  private DaggerDunkinApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam,
      SharedPreferencesModule sharedPreferencesModuleParam, RoomModule roomModuleParam,
      RetrofitModule retrofitModuleParam, ExecutorModule executorModuleParam,
      LifecycleModule lifecycleModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.sharedPreferencesModule = sharedPreferencesModuleParam;
    this.lifecycleModule = lifecycleModuleParam;
    this.roomModule = roomModuleParam;
    this.retrofitModule = retrofitModuleParam;
    this.executorModule = executorModuleParam;
    // No objects are created here. initialize() only wires providers, so construction is cheap and
    // the first real work happens on the first get().
    initialize(applicationContextModuleParam, sharedPreferencesModuleParam, roomModuleParam, retrofitModuleParam, executorModuleParam, lifecycleModuleParam);

  }

  /**
   * Entry point for making the root component; see Builder for which modules must be supplied.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every root provider. Each id passed to SwitchingProvider selects one case in its get()
   * switch, so the numbers here and the cases below must stay matched; id 4, for instance, reaches
   * dunkinDatabase(). Order among these lines matters only where one provider wraps another by
   * value.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam,
      final SharedPreferencesModule sharedPreferencesModuleParam,
      final RoomModule roomModuleParam, final RetrofitModule retrofitModuleParam,
      final ExecutorModule executorModuleParam, final LifecycleModule lifecycleModuleParam) {
    // DoubleCheck memoizes the first result using double-checked locking, so first callers racing
    // on different threads still receive one StateStorage.
    this.stateStorageProvider = DoubleCheck.provider(new SwitchingProvider<StateStorage>(singletonC, 1));
    this.provideRoomDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<DunkinDatabase>(singletonC, 4));
    this.provideClientDaoProvider = DoubleCheck.provider(new SwitchingProvider<ClientDao>(singletonC, 3));
    // apiDunkinService() reads provideOkHttpClientProvider when it is called, not here, so the
    // order of this line and the next does not affect which client the service gets.
    this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 6));
    this.provideApiDunkinServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiDunkinService>(singletonC, 5));
    this.provideExecutorProvider = DoubleCheck.provider(new SwitchingProvider<ExecutorService>(singletonC, 7));
    // The impl provider must be assigned before the next line, because DoubleCheck.provider
    // captures the current field value; swapping the two lines would wrap null. The raw cast lets
    // the ClientRepositoryImpl provider stand in for a ClientRepository provider.
    this.clientRepositoryImplProvider = new SwitchingProvider<ClientRepositoryImpl>(singletonC, 2);
    this.bindClientRepositoryProvider = DoubleCheck.provider((Provider) clientRepositoryImplProvider);
    // Trace of a first get(): id 0 calls lifecycleListener(), which asks for StateStorage (id 1)
    // and the client repository. That asks for id 2, which needs ClientDao (id 3, which opens the
    // database through id 4), the API service (id 5, which builds the OkHttpClient through id 6)
    // and the executor (id 7).
    this.provideLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<LifecycleListener>(singletonC, 0));
    this.provideBalanceDaoProvider = DoubleCheck.provider(new SwitchingProvider<BalanceDao>(singletonC, 10));
    this.balanceRepositoryImplProvider = new SwitchingProvider<BalanceRepositoryImpl>(singletonC, 9);
    this.bindBalanceRepositoryProvider = DoubleCheck.provider((Provider) balanceRepositoryImplProvider);
    this.provideOfferDaoProvider = DoubleCheck.provider(new SwitchingProvider<OfferDao>(singletonC, 12));
    this.offerRepositoryImplProvider = new SwitchingProvider<OfferRepositoryImpl>(singletonC, 11);
    this.bindOfferRepositoryProvider = DoubleCheck.provider((Provider) offerRepositoryImplProvider);
    this.provideProductDaoProvider = DoubleCheck.provider(new SwitchingProvider<ProductDao>(singletonC, 14));
    this.productRepositoryImplProvider = new SwitchingProvider<ProductRepositoryImpl>(singletonC, 13);
    this.bindProductRepositoryProvider = DoubleCheck.provider((Provider) productRepositoryImplProvider);
    this.provideImgAppDaoProvider = DoubleCheck.provider(new SwitchingProvider<ImgAppDao>(singletonC, 16));
    this.imgAppRepositoryImplProvider = new SwitchingProvider<ImgAppRepositoryImpl>(singletonC, 15);
    this.bindImgAppRepositoryProvider = DoubleCheck.provider((Provider) imgAppRepositoryImplProvider);
    // Same wrap-after-assign pattern for the loyal products repository. It has no DAO provider
    // line before it because it takes the database directly.
    this.loyalProductsRepositoryImplProvider = new SwitchingProvider<LoyalProductsRepositoryImpl>(singletonC, 17);
    this.bindLoyalProductsRepositoryProvider = DoubleCheck.provider((Provider) loyalProductsRepositoryImplProvider);
    this.provideTransactionDaoProvider = DoubleCheck.provider(new SwitchingProvider<TransactionDao>(singletonC, 19));
    this.transactionRepositoryImplProvider = new SwitchingProvider<TransactionRepositoryImpl>(singletonC, 18);
    this.bindTransactionRepositoryProvider = DoubleCheck.provider((Provider) transactionRepositoryImplProvider);
    this.provideBranchDaoProvider = DoubleCheck.provider(new SwitchingProvider<BranchDao>(singletonC, 21));
    this.branchRepositoryImplProvider = new SwitchingProvider<BranchRepositoryImpl>(singletonC, 20);
    this.bindBranchRepositoryProvider = DoubleCheck.provider((Provider) branchRepositoryImplProvider);
    this.analyticsProvider = DoubleCheck.provider(new SwitchingProvider<Analytics>(singletonC, 8));
  }

  @Override
  public void injectDunkinApplication(DunkinApplication dunkinApplication) {
    injectDunkinApplication2(dunkinApplication);
  }

  /**
   * Returns a fresh builder on each call. Every retained component built from it shares this root
   * but has its own retained lifecycle.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Each call gives a new ServiceCBuilder; the service passed to it must be set before its
   * build().
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Resolves the application Context from applicationContextModule and hands it, with
   * sharedPreferencesModule, to the module's factory. Only stateStorage() calls this, and that
   * runs once behind the cached provider.
   */
  private SharedPreferences sharedPreferences() {
    return SharedPreferencesModule_ProvideSharedPreferencesFactory.provideSharedPreferences(sharedPreferencesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Called only from SwitchingProvider id 1. Each call wraps a fresh SharedPreferences lookup, so
   * calling it directly would bypass the shared cached instance.
   */
  private StateStorage stateStorage() {
    return new StateStorage(sharedPreferences());
  }

  /**
   * Builds the database from the application Context. All DAO factories and the loyal products
   * repository obtain it through provideRoomDataBaseProvider, so this runs once per root
   * component.
   */
  private DunkinDatabase dunkinDatabase() {
    return RoomModule_ProvideRoomDataBaseFactory.provideRoomDataBase(roomModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Every DAO factory has this shape: it passes roomModule and the cached database to the module's
   * static factory. Because the DAO providers are cached too, each DAO factory runs at most once
   * per component.
   */
  private ClientDao clientDao() {
    return RoomModule_ProvideClientDaoFactory.provideClientDao(roomModule, provideRoomDataBaseProvider.get());
  }

  /**
   * Builds the API service on top of the cached OkHttpClient. Every repository receives this same
   * service through provideApiDunkinServiceProvider.
   */
  private ApiDunkinService apiDunkinService() {
    return RetrofitModule_ProvideApiDunkinServiceFactory.provideApiDunkinService(retrofitModule, provideOkHttpClientProvider.get());
  }

  /**
   * Gathers four collaborators from cached providers: the client DAO, the API service, state
   * storage and the shared executor. Several repositories below take the same executor and API
   * service objects, so the work they submit lands on one ExecutorService.
   */
  private ClientRepositoryImpl clientRepositoryImpl() {
    return new ClientRepositoryImpl(provideClientDaoProvider.get(), provideApiDunkinServiceProvider.get(), stateStorageProvider.get(), provideExecutorProvider.get());
  }

  /**
   * Resolves the Context on each call and combines it with the cached state storage and the cached
   * client repository. Because it reads bindClientRepositoryProvider, the listener and every view
   * model that takes ClientRepository get the same repository object.
   */
  private LifecycleListener lifecycleListener() {
    return LifecycleModule_ProvideLifecycleFactory.provideLifecycle(lifecycleModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), stateStorageProvider.get(), bindClientRepositoryProvider.get());
  }

  private BalanceDao balanceDao() {
    return RoomModule_ProvideBalanceDaoFactory.provideBalanceDao(roomModule, provideRoomDataBaseProvider.get());
  }

  /**
   * Unlike the client repository, this one gets no StateStorage, only the DAO, the API service and
   * the executor. offerRepositoryImpl() below takes the same three kinds of input.
   */
  private BalanceRepositoryImpl balanceRepositoryImpl() {
    return new BalanceRepositoryImpl(provideBalanceDaoProvider.get(), provideApiDunkinServiceProvider.get(), provideExecutorProvider.get());
  }

  private OfferDao offerDao() {
    return RoomModule_ProvideOfferDaoFactory.provideOfferDao(roomModule, provideRoomDataBaseProvider.get());
  }

  private OfferRepositoryImpl offerRepositoryImpl() {
    return new OfferRepositoryImpl(provideOfferDaoProvider.get(), provideApiDunkinServiceProvider.get(), provideExecutorProvider.get());
  }

  private ProductDao productDao() {
    return RoomModule_ProvideProductDaoFactory.provideProductDao(roomModule, provideRoomDataBaseProvider.get());
  }

  private ProductRepositoryImpl productRepositoryImpl() {
    return new ProductRepositoryImpl(provideProductDaoProvider.get(), provideApiDunkinServiceProvider.get(), stateStorageProvider.get(), provideExecutorProvider.get());
  }

  private ImgAppDao imgAppDao() {
    return RoomModule_ProvideImgAppDaoFactory.provideImgAppDao(roomModule, provideRoomDataBaseProvider.get());
  }

  private ImgAppRepositoryImpl imgAppRepositoryImpl() {
    return new ImgAppRepositoryImpl(provideImgAppDaoProvider.get(), provideApiDunkinServiceProvider.get(), stateStorageProvider.get(), provideExecutorProvider.get());
  }

  /**
   * Receives provideRoomDataBaseProvider.get(), the whole database, rather than a DAO. It is the
   * same cached database that the DAO factories read, so no second database is created.
   */
  private LoyalProductsRepositoryImpl loyalProductsRepositoryImpl() {
    return new LoyalProductsRepositoryImpl(provideRoomDataBaseProvider.get(), provideApiDunkinServiceProvider.get(), stateStorageProvider.get(), provideExecutorProvider.get());
  }

  private TransactionDao transactionDao() {
    return RoomModule_ProvideTransactionDaoFactory.provideTransactionDao(roomModule, provideRoomDataBaseProvider.get());
  }

  private TransactionRepositoryImpl transactionRepositoryImpl() {
    return new TransactionRepositoryImpl(provideTransactionDaoProvider.get(), provideApiDunkinServiceProvider.get(), stateStorageProvider.get(), provideExecutorProvider.get());
  }

  private BranchDao branchDao() {
    return RoomModule_ProvideBranchDaoFactory.provideBranchDao(roomModule, provideRoomDataBaseProvider.get());
  }

  private BranchRepositoryImpl branchRepositoryImpl() {
    return new BranchRepositoryImpl(provideBranchDaoProvider.get(), provideApiDunkinServiceProvider.get(), stateStorageProvider.get(), provideExecutorProvider.get());
  }

  /**
   * Sets the application's lifecycle listener field through its members injector. Reading
   * provideLifecycleProvider here creates, at this moment, the listener and its chain: storage,
   * the database, the HTTP client, the API service and the executor, as traced at initialize().
   */
  private DunkinApplication injectDunkinApplication2(DunkinApplication instance) {
    DunkinApplication_MembersInjector.injectLifecycleListener(instance, provideLifecycleProvider.get());
    return instance;
  }

  /**
   * Collects module instances before the root exists. Only applicationContextModule is mandatory,
   * and build() default-constructs any of the other five left unset. Every setter passes its
   * argument through Preconditions.checkNotNull, which throws NullPointerException on null, so a
   * module cannot be reset to null once set.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private ExecutorModule executorModule;

    private LifecycleModule lifecycleModule;

    private RetrofitModule retrofitModule;

    private RoomModule roomModule;

    private SharedPreferencesModule sharedPreferencesModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder branchRepositoryImpl(BranchRepositoryImpl branchRepositoryImpl) {
      Preconditions.checkNotNull(branchRepositoryImpl);
      return this;
    }

    public Builder executorModule(ExecutorModule executorModule) {
      this.executorModule = Preconditions.checkNotNull(executorModule);
      return this;
    }

    public Builder lifecycleModule(LifecycleModule lifecycleModule) {
      this.lifecycleModule = Preconditions.checkNotNull(lifecycleModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }

    public Builder sharedPreferencesModule(SharedPreferencesModule sharedPreferencesModule) {
      this.sharedPreferencesModule = Preconditions.checkNotNull(sharedPreferencesModule);
      return this;
    }

    /**
     * Example: builder().applicationContextModule(m).build() passes the requirement check, then
     * creates new ExecutorModule, LifecycleModule, RetrofitModule, RoomModule and
     * SharedPreferencesModule objects. If applicationContextModule is never set,
     * checkBuilderRequirement throws IllegalStateException before any default module is made.
     */
    public DunkinApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (executorModule == null) {
        this.executorModule = new ExecutorModule();
      }
      if (lifecycleModule == null) {
        this.lifecycleModule = new LifecycleModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (roomModule == null) {
        this.roomModule = new RoomModule();
      }
      if (sharedPreferencesModule == null) {
        this.sharedPreferencesModule = new SharedPreferencesModule();
      }
      // Argument order follows the constructor, not the setter order: context, shared preferences,
      // room, retrofit, executor, lifecycle.
      return new DaggerDunkinApplication_HiltComponents_SingletonC(applicationContextModule, sharedPreferencesModule, roomModule, retrofitModule, executorModule, lifecycleModule);
    }
  }

  /**
   * One class serves all 22 root bindings, and the id chosen in initialize() selects the factory
   * to run. get() does no caching of its own and builds a new object each time; caching comes from
   * the DoubleCheck wrapper placed around it. Holding the root reference lets each case call the
   * root's private factory methods.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerDunkinApplication_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerDunkinApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Cases 6, 7 and 8 build their object inline instead of through a factory method: 6 and 7
      // call module factories with the root's retrofitModule and executorModule, and 8 calls the
      // no-argument Analytics constructor.
      switch (id) {
        case 0: // com.quadadex.coffee.LifecycleListener 
        return (T) singletonC.lifecycleListener();

        case 1: // com.quadadex.coffee.storage.StateStorage 
        return (T) singletonC.stateStorage();

        case 2: // com.quadadex.coffee.repositories.ClientRepositoryImpl 
        return (T) singletonC.clientRepositoryImpl();

        case 3: // com.quadadex.coffee.storage.ClientDao 
        return (T) singletonC.clientDao();

        case 4: // com.quadadex.coffee.storage.DunkinDatabase 
        return (T) singletonC.dunkinDatabase();

        case 5: // com.quadadex.coffee.service.ApiDunkinService 
        return (T) singletonC.apiDunkinService();

        case 6: // okhttp3.OkHttpClient 
        return (T) RetrofitModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonC.retrofitModule);

        case 7: // java.util.concurrent.ExecutorService 
        return (T) ExecutorModule_ProvideExecutorFactory.provideExecutor(singletonC.executorModule);

        case 8: // com.quadadex.coffee.utils.Analytics 
        return (T) new Analytics();

        case 9: // com.quadadex.coffee.repositories.BalanceRepositoryImpl 
        return (T) singletonC.balanceRepositoryImpl();

        case 10: // com.quadadex.coffee.storage.BalanceDao 
        return (T) singletonC.balanceDao();

        case 11: // com.quadadex.coffee.repositories.OfferRepositoryImpl 
        return (T) singletonC.offerRepositoryImpl();

        case 12: // com.quadadex.coffee.storage.OfferDao 
        return (T) singletonC.offerDao();

        case 13: // com.quadadex.coffee.repositories.ProductRepositoryImpl 
        return (T) singletonC.productRepositoryImpl();

        case 14: // com.quadadex.coffee.storage.ProductDao 
        return (T) singletonC.productDao();

        case 15: // com.quadadex.coffee.repositories.ImgAppRepositoryImpl 
        return (T) singletonC.imgAppRepositoryImpl();

        case 16: // com.quadadex.coffee.storage.ImgAppDao 
        return (T) singletonC.imgAppDao();

        case 17: // com.quadadex.coffee.repositories.LoyalProductsRepositoryImpl 
        return (T) singletonC.loyalProductsRepositoryImpl();

        case 18: // com.quadadex.coffee.repositories.TransactionRepositoryImpl 
        return (T) singletonC.transactionRepositoryImpl();

        case 19: // com.quadadex.coffee.storage.TransactionDao 
        return (T) singletonC.transactionDao();

        case 20: // com.quadadex.coffee.repositories.BranchRepositoryImpl 
        return (T) singletonC.branchRepositoryImpl();

        case 21: // com.quadadex.coffee.storage.BranchDao 
        return (T) singletonC.branchDao();

        // Reached only when an id has no case, meaning initialize() and this switch disagree. The
        // AssertionError carries the bad id, so the mismatch shows on the first get().
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Needs no inputs, so build() can be called right away. Each build gives a separate retained
   * component over the same root.
   */
  private static final class ActivityRetainedCBuilder implements DunkinApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerDunkinApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerDunkinApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public DunkinApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Middle scope between the root and activities. It holds one cached ActivityRetainedLifecycle
   * and passes itself, together with the root, into every activity builder it creates; view model
   * builders receive the same pair through ActivityCImpl.
   */
  private static final class ActivityRetainedCImpl extends DunkinApplication_HiltComponents.ActivityRetainedC {
    private final DaggerDunkinApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerDunkinApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Cached per retained component, so repeated getActivityRetainedLifecycle() calls on the
      // same component return one object, while a different retained component gets its own.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Same dispatch scheme as the root's provider, with id 0 as the only case. It keeps references
     * to both enclosing components, though case 0 needs neither.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerDunkinApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerDunkinApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * service(...) must be called before build(). A null argument throws NullPointerException there,
   * and a missing call makes build() throw IllegalStateException.
   */
  private static final class ServiceCBuilder implements DunkinApplication_HiltComponents.ServiceC.Builder {
    private final DaggerDunkinApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerDunkinApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public DunkinApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Holds only the root reference and declares no providers, so nothing service-scoped is cached
   * here.
   */
  private static final class ServiceCImpl extends DunkinApplication_HiltComponents.ServiceC {
    private final DaggerDunkinApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerDunkinApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }
  }

  /**
   * ActivityCImpl creates one of these for each factory or builder request. The SavedStateHandle
   * must be supplied before build(), which otherwise throws IllegalStateException; a null handle
   * is rejected earlier with NullPointerException.
   */
  private static final class ViewModelCBuilder implements DunkinApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerDunkinApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerDunkinApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public DunkinApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Short-lived scope created by each build() of a ViewModelCBuilder. Its 21 providers are not
   * wrapped in DoubleCheck, so each get() constructs a new view model, and any retention is left
   * to the code that stores the returned object. All repositories and the state storage it passes
   * come from the root's cached providers, so view models share them.
   */
  private static final class ViewModelCImpl extends DunkinApplication_HiltComponents.ViewModelC {
    private final DaggerDunkinApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AccessViewModel> accessViewModelProvider;

    private Provider<CouponDetailViewModel> couponDetailViewModelProvider;

    private Provider<DeliveryViewModel> deliveryViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LoyaltyDetailViewModel> loyaltyDetailViewModelProvider;

    private Provider<LoyaltyListViewModel> loyaltyListViewModelProvider;

    private Provider<MainPromotionViewModel> mainPromotionViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<ProductCarouselViewModel> productCarouselViewModelProvider;

    private Provider<ProductDetailViewModel> productDetailViewModelProvider;

    private Provider<ProductListViewModel> productListViewModelProvider;

    private Provider<ProductViewModel> productViewModelProvider;

    private Provider<ProfileListViewModel> profileListViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<RememberPassViewModel> rememberPassViewModelProvider;

    private Provider<ScannerViewModel> scannerViewModelProvider;

    private Provider<ShopViewModel> shopViewModelProvider;

    private Provider<SignInViewModel> signInViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private ViewModelCImpl(DaggerDunkinApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Ids 0 to 20 follow the alphabetical order of the view model class names and must match the
     * cases in SwitchingProvider.get() below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.accessViewModelProvider = new SwitchingProvider<AccessViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.couponDetailViewModelProvider = new SwitchingProvider<CouponDetailViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.deliveryViewModelProvider = new SwitchingProvider<DeliveryViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.homeViewModelProvider = new SwitchingProvider<HomeViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.loyaltyDetailViewModelProvider = new SwitchingProvider<LoyaltyDetailViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.loyaltyListViewModelProvider = new SwitchingProvider<LoyaltyListViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.mainPromotionViewModelProvider = new SwitchingProvider<MainPromotionViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.notificationViewModelProvider = new SwitchingProvider<NotificationViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.productCarouselViewModelProvider = new SwitchingProvider<ProductCarouselViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.productDetailViewModelProvider = new SwitchingProvider<ProductDetailViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.productListViewModelProvider = new SwitchingProvider<ProductListViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.productViewModelProvider = new SwitchingProvider<ProductViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.profileListViewModelProvider = new SwitchingProvider<ProfileListViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.profileViewModelProvider = new SwitchingProvider<ProfileViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.registerViewModelProvider = new SwitchingProvider<RegisterViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.rememberPassViewModelProvider = new SwitchingProvider<RememberPassViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.scannerViewModelProvider = new SwitchingProvider<ScannerViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.shopViewModelProvider = new SwitchingProvider<ShopViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.signInViewModelProvider = new SwitchingProvider<SignInViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.splashViewModelProvider = new SwitchingProvider<SplashViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
    }

    /**
     * Maps each view model's fully qualified class name to its provider, with a capacity hint of
     * 21 for the 21 puts. The raw Provider casts let typed providers sit in a map whose values are
     * Provider<ViewModel>. Adding a view model means a new field, a new id in initialize(), a new
     * case, a new put here and a new key in getViewModelKeys().
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(21).put("com.quadadex.coffee.viewmodels.AccessViewModel", ((Provider) accessViewModelProvider)).put("com.quadadex.coffee.viewmodels.CouponDetailViewModel", ((Provider) couponDetailViewModelProvider)).put("com.quadadex.coffee.viewmodels.DeliveryViewModel", ((Provider) deliveryViewModelProvider)).put("com.quadadex.coffee.viewmodels.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.quadadex.coffee.viewmodels.LoyaltyDetailViewModel", ((Provider) loyaltyDetailViewModelProvider)).put("com.quadadex.coffee.viewmodels.LoyaltyListViewModel", ((Provider) loyaltyListViewModelProvider)).put("com.quadadex.coffee.viewmodels.MainPromotionViewModel", ((Provider) mainPromotionViewModelProvider)).put("com.quadadex.coffee.viewmodels.MainViewModel", ((Provider) mainViewModelProvider)).put("com.quadadex.coffee.viewmodels.NotificationViewModel", ((Provider) notificationViewModelProvider)).put("com.quadadex.coffee.viewmodels.ProductCarouselViewModel", ((Provider) productCarouselViewModelProvider)).put("com.quadadex.coffee.viewmodels.ProductDetailViewModel", ((Provider) productDetailViewModelProvider)).put("com.quadadex.coffee.viewmodels.ProductListViewModel", ((Provider) productListViewModelProvider)).put("com.quadadex.coffee.viewmodels.ProductViewModel", ((Provider) productViewModelProvider)).put("com.quadadex.coffee.viewmodels.ProfileListViewModel", ((Provider) profileListViewModelProvider)).put("com.quadadex.coffee.viewmodels.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.quadadex.coffee.viewmodels.RegisterViewModel", ((Provider) registerViewModelProvider)).put("com.quadadex.coffee.viewmodels.RememberPassViewModel", ((Provider) rememberPassViewModelProvider)).put("com.quadadex.coffee.viewmodels.ScannerViewModel", ((Provider) scannerViewModelProvider)).put("com.quadadex.coffee.viewmodels.ShopViewModel", ((Provider) shopViewModelProvider)).put("com.quadadex.coffee.viewmodels.SignInViewModel", ((Provider) signInViewModelProvider)).put("com.quadadex.coffee.viewmodels.SplashViewModel", ((Provider) splashViewModelProvider)).build();
    }

    /**
     * Holds all three scope references, but the cases read only the root's providers, so view
     * models never receive activity- or fragment-scoped objects.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerDunkinApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerDunkinApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case reads the root's cached providers when it constructs its view model, so the
        // first view model that needs a repository triggers that repository's creation chain.
        // Example: case 18 needs only the branch repository, so the first ShopViewModel builds
        // BranchRepositoryImpl, its BranchDao, the database, state storage, the API service and
        // the executor if they do not exist yet.
        switch (id) {
          case 0: // com.quadadex.coffee.viewmodels.AccessViewModel 
          return (T) new AccessViewModel(singletonC.bindClientRepositoryProvider.get(), singletonC.bindBalanceRepositoryProvider.get(), singletonC.stateStorageProvider.get());

          case 1: // com.quadadex.coffee.viewmodels.CouponDetailViewModel 
          return (T) new CouponDetailViewModel(singletonC.bindOfferRepositoryProvider.get(), singletonC.stateStorageProvider.get());

          case 2: // com.quadadex.coffee.viewmodels.DeliveryViewModel 
          return (T) new DeliveryViewModel(singletonC.bindClientRepositoryProvider.get());

          case 3: // com.quadadex.coffee.viewmodels.HomeViewModel 
          return (T) new HomeViewModel(singletonC.bindProductRepositoryProvider.get(), singletonC.bindImgAppRepositoryProvider.get(), singletonC.bindOfferRepositoryProvider.get(), singletonC.stateStorageProvider.get());

          case 4: // com.quadadex.coffee.viewmodels.LoyaltyDetailViewModel 
          return (T) new LoyaltyDetailViewModel(singletonC.bindBalanceRepositoryProvider.get());

          case 5: // com.quadadex.coffee.viewmodels.LoyaltyListViewModel 
          // bindLoyalProductsRepositoryProvider is read twice. Both reads return the one cached
          // repository, so the first and last arguments are the same object.
          return (T) new LoyaltyListViewModel(singletonC.bindLoyalProductsRepositoryProvider.get(), singletonC.bindClientRepositoryProvider.get(), singletonC.bindOfferRepositoryProvider.get(), singletonC.bindBalanceRepositoryProvider.get(), singletonC.bindLoyalProductsRepositoryProvider.get());

          case 6: // com.quadadex.coffee.viewmodels.MainPromotionViewModel 
          return (T) new MainPromotionViewModel(singletonC.bindBalanceRepositoryProvider.get(), singletonC.bindOfferRepositoryProvider.get(), singletonC.stateStorageProvider.get());

          case 7: // com.quadadex.coffee.viewmodels.MainViewModel 
          return (T) new MainViewModel(singletonC.bindBalanceRepositoryProvider.get(), singletonC.bindClientRepositoryProvider.get(), singletonC.bindOfferRepositoryProvider.get(), singletonC.stateStorageProvider.get());

          case 8: // com.quadadex.coffee.viewmodels.NotificationViewModel 
          return (T) new NotificationViewModel(singletonC.bindClientRepositoryProvider.get(), singletonC.stateStorageProvider.get());

          case 9: // com.quadadex.coffee.viewmodels.ProductCarouselViewModel 
          return (T) new ProductCarouselViewModel(singletonC.bindProductRepositoryProvider.get());

          case 10: // com.quadadex.coffee.viewmodels.ProductDetailViewModel 
          return (T) new ProductDetailViewModel(singletonC.bindOfferRepositoryProvider.get(), singletonC.stateStorageProvider.get());

          case 11: // com.quadadex.coffee.viewmodels.ProductListViewModel 
          return (T) new ProductListViewModel(singletonC.bindProductRepositoryProvider.get());

          case 12: // com.quadadex.coffee.viewmodels.ProductViewModel 
          return (T) new ProductViewModel(singletonC.bindProductRepositoryProvider.get());

          case 13: // com.quadadex.coffee.viewmodels.ProfileListViewModel 
          return (T) new ProfileListViewModel(singletonC.bindBalanceRepositoryProvider.get(), singletonC.bindClientRepositoryProvider.get(), singletonC.stateStorageProvider.get());

          case 14: // com.quadadex.coffee.viewmodels.ProfileViewModel 
          return (T) new ProfileViewModel(singletonC.bindTransactionRepositoryProvider.get());

          case 15: // com.quadadex.coffee.viewmodels.RegisterViewModel 
          return (T) new RegisterViewModel(singletonC.bindClientRepositoryProvider.get(), singletonC.stateStorageProvider.get());

          case 16: // com.quadadex.coffee.viewmodels.RememberPassViewModel 
          return (T) new RememberPassViewModel(singletonC.bindClientRepositoryProvider.get());

          case 17: // com.quadadex.coffee.viewmodels.ScannerViewModel 
          return (T) new ScannerViewModel(singletonC.bindBalanceRepositoryProvider.get(), singletonC.bindClientRepositoryProvider.get());

          case 18: // com.quadadex.coffee.viewmodels.ShopViewModel 
          return (T) new ShopViewModel(singletonC.bindBranchRepositoryProvider.get());

          case 19: // com.quadadex.coffee.viewmodels.SignInViewModel 
          return (T) new SignInViewModel(singletonC.bindClientRepositoryProvider.get(), singletonC.stateStorageProvider.get());

          case 20: // com.quadadex.coffee.viewmodels.SplashViewModel 
          // SplashViewModel takes the widest set of inputs: five repositories plus state storage.
          // Constructing it therefore initializes those five repositories and their shared
          // dependencies in one step.
          return (T) new SplashViewModel(singletonC.bindClientRepositoryProvider.get(), singletonC.bindBranchRepositoryProvider.get(), singletonC.bindImgAppRepositoryProvider.get(), singletonC.bindLoyalProductsRepositoryProvider.get(), singletonC.bindProductRepositoryProvider.get(), singletonC.stateStorageProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Built from a retained component, and the Activity must be set before build(). Each activity
   * gets its own ActivityCImpl but shares the retained component it came from.
   */
  private static final class ActivityCBuilder implements DunkinApplication_HiltComponents.ActivityC.Builder {
    private final DaggerDunkinApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerDunkinApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DunkinApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Per-activity scope. It fills fields of its activities, creates pager adapters that need the
   * host as a FragmentActivity, and supplies view model factories plus child fragment and view
   * builders.
   */
  private static final class ActivityCImpl extends DunkinApplication_HiltComponents.ActivityC {
    private final DaggerDunkinApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private final Activity activity;

    private Provider<FragmentActivity> provideFragmentActivityProvider;

    private ActivityCImpl(DaggerDunkinApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;

      initialize(activityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // SingleCheck caches the first result without the locking DoubleCheck uses. Both pager
      // adapter factories read it, so they get the same FragmentActivity for this component.
      this.provideFragmentActivityProvider = SingleCheck.provider(new SwitchingProvider<FragmentActivity>(singletonC, activityRetainedCImpl, activityCImpl, 0));
    }

    @Override
    public void injectAccessActivity(AccessActivity accessActivity) {
      injectAccessActivity2(accessActivity);
    }

    @Override
    public void injectBarcodeActivity(BarcodeActivity barcodeActivity) {
    }

    @Override
    public void injectCarouselActivity(CarouselActivity carouselActivity) {
      injectCarouselActivity2(carouselActivity);
    }

    @Override
    public void injectConditionsActivity(ConditionsActivity conditionsActivity) {
    }

    @Override
    public void injectCredentialsActivity(CredentialsActivity credentialsActivity) {
    }

    @Override
    public void injectCustomQrCodeActivity(CustomQrCodeActivity customQrCodeActivity) {
    }

    @Override
    public void injectInfoActivity(InfoActivity infoActivity) {
      injectInfoActivity2(infoActivity);
    }

    @Override
    public void injectLoyaltyDetailActivity(LoyaltyDetailActivity loyaltyDetailActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectNotificationActivity(NotificationActivity notificationActivity) {
      injectNotificationActivity2(notificationActivity);
    }

    @Override
    public void injectProductDetailActivity(ProductDetailActivity productDetailActivity) {
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
      injectProfileActivity2(profileActivity);
    }

    @Override
    public void injectPromotionDetailActivity(PromotionDetailActivity promotionDetailActivity) {
      injectPromotionDetailActivity2(promotionDetailActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    /**
     * Combines the Application, the view model key set and a new ViewModelCBuilder into the
     * internal factory object. Each call constructs a fresh key set and builder; nothing is cached
     * on this component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Builds the 21 keys from each view model's KeyModule factory. This set and the map in
     * ViewModelCImpl.getHiltViewModelMap() list the same 21 classes in the same order.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(21).add(AccessViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CouponDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DeliveryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoyaltyDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoyaltyListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainPromotionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProductCarouselViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProductListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProductViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProfileListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RememberPassViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ScannerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ShopViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignInViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Returns a new builder on each call, bound to this activity's retained component rather than
     * to the activity itself.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Each call yields a new builder tied to this activity component, so fragments in one activity
     * reach the same FragmentActivity provider and the same source of view model factories.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The injection helpers set fields through members injectors using the root's cached
     * providers, so state storage and analytics are the same objects across all screens.
     */
    private AccessActivity injectAccessActivity2(AccessActivity instance) {
      AccessActivity_MembersInjector.injectStateStorage(instance, singletonC.stateStorageProvider.get());
      AccessActivity_MembersInjector.injectAnalytics(instance, singletonC.analyticsProvider.get());
      return instance;
    }

    /**
     * CarouselActivity gets a new CarouselPagerAdapter on each injection, while its state storage
     * is the shared root instance.
     */
    private CarouselActivity injectCarouselActivity2(CarouselActivity instance) {
      CarouselActivity_MembersInjector.injectAdapter(instance, carouselPagerAdapter());
      CarouselActivity_MembersInjector.injectStateStorage(instance, singletonC.stateStorageProvider.get());
      return instance;
    }

    private InfoActivity injectInfoActivity2(InfoActivity instance) {
      InfoActivity_MembersInjector.injectAdapter(instance, infoPagerAdapter());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectStateStorage(instance, singletonC.stateStorageProvider.get());
      MainActivity_MembersInjector.injectAnalytics(instance, singletonC.analyticsProvider.get());
      return instance;
    }

    private NotificationActivity injectNotificationActivity2(NotificationActivity instance) {
      NotificationActivity_MembersInjector.injectStateStorage(instance, singletonC.stateStorageProvider.get());
      NotificationActivity_MembersInjector.injectAnalytics(instance, singletonC.analyticsProvider.get());
      return instance;
    }

    /**
     * TransactionAdapter is created with new here, so each injected ProfileActivity gets its own
     * adapter.
     */
    private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
      ProfileActivity_MembersInjector.injectAdapter(instance, new TransactionAdapter());
      ProfileActivity_MembersInjector.injectAnalytics(instance, singletonC.analyticsProvider.get());
      return instance;
    }

    private PromotionDetailActivity injectPromotionDetailActivity2(
        PromotionDetailActivity instance) {
      PromotionDetailActivity_MembersInjector.injectAnalytics(instance, singletonC.analyticsProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectStateStorage(instance, singletonC.stateStorageProvider.get());
      SplashActivity_MembersInjector.injectAnalytics(instance, singletonC.analyticsProvider.get());
      return instance;
    }

    /**
     * Both pager adapter factories build a new adapter on each call over the cached
     * FragmentActivity; see provideFragmentActivityProvider.
     */
    private CarouselPagerAdapter carouselPagerAdapter() {
      return new CarouselPagerAdapter(provideFragmentActivityProvider.get());
    }

    private InfoPagerAdapter infoPagerAdapter() {
      return new InfoPagerAdapter(provideFragmentActivityProvider.get());
    }

    /**
     * Only id 0 exists. It passes the activity held by activityCImpl to the FragmentActivity
     * factory, reading that field at get() time, after the constructor has stored it.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerDunkinApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(DaggerDunkinApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // androidx.fragment.app.FragmentActivity 
          return (T) ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activityCImpl.activity);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Requires the Fragment before build(), with the same null and missing-value checks as the other
   * builders.
   */
  private static final class FragmentCBuilder implements DunkinApplication_HiltComponents.FragmentC.Builder {
    private final DaggerDunkinApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerDunkinApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DunkinApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Per-fragment scope with no providers of its own. Its fields come from the root's cached
   * providers or from adapters created fresh at injection time, and its view model factories come
   * from the parent activity.
   */
  private static final class FragmentCImpl extends DunkinApplication_HiltComponents.FragmentC {
    private final DaggerDunkinApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerDunkinApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectBarcodeFragment(BarcodeFragment barcodeFragment) {
      injectBarcodeFragment2(barcodeFragment);
    }

    @Override
    public void injectConditionsDialogFragment(ConditionsDialogFragment conditionsDialogFragment) {
    }

    @Override
    public void injectCouponDetailFragment(CouponDetailFragment couponDetailFragment) {
    }

    @Override
    public void injectCouponsCarouselFragment(CouponsCarouselFragment couponsCarouselFragment) {
    }

    @Override
    public void injectDeliveryCarouselFragment(DeliveryCarouselFragment deliveryCarouselFragment) {
    }

    @Override
    public void injectInfoItemFragment(InfoItemFragment infoItemFragment) {
    }

    @Override
    public void injectInfoPromotionFragment(InfoPromotionFragment infoPromotionFragment) {
      injectInfoPromotionFragment2(infoPromotionFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectLoyaltyDetailFragment(LoyaltyDetailFragment loyaltyDetailFragment) {
      injectLoyaltyDetailFragment2(loyaltyDetailFragment);
    }

    @Override
    public void injectMainDeliveryFragment(MainDeliveryFragment mainDeliveryFragment) {
      injectMainDeliveryFragment2(mainDeliveryFragment);
    }

    @Override
    public void injectMainHomeFragment(MainHomeFragment mainHomeFragment) {
      injectMainHomeFragment2(mainHomeFragment);
    }

    @Override
    public void injectMainMapsFragment(MainMapsFragment mainMapsFragment) {
      injectMainMapsFragment2(mainMapsFragment);
    }

    @Override
    public void injectMainPointFragment(MainPointFragment mainPointFragment) {
      injectMainPointFragment2(mainPointFragment);
    }

    @Override
    public void injectMainPointsNoLoggedFragment(MainPointsNoLoggedFragment mainPointsNoLoggedFragment) {
      injectMainPointsNoLoggedFragment2(mainPointsNoLoggedFragment);
    }

    @Override
    public void injectMainProductFragment(MainProductFragment mainProductFragment) {
      injectMainProductFragment2(mainProductFragment);
    }

    @Override
    public void injectMainPromotionFragment(MainPromotionFragment mainPromotionFragment) {
      injectMainPromotionFragment2(mainPromotionFragment);
    }

    @Override
    public void injectMainTermsAndConditionsFragment(
        MainTermsAndConditionsFragment mainTermsAndConditionsFragment) {
      injectMainTermsAndConditionsFragment2(mainTermsAndConditionsFragment);
    }

    @Override
    public void injectProductCarouselFragment(ProductCarouselFragment productCarouselFragment) {
    }

    @Override
    public void injectProductDetailFragment(ProductDetailFragment productDetailFragment) {
      injectProductDetailFragment2(productDetailFragment);
    }

    @Override
    public void injectProductItemCarouselFragment(
        ProductItemCarouselFragment productItemCarouselFragment) {
    }

    @Override
    public void injectProductListFragment(ProductListFragment productListFragment) {
      injectProductListFragment2(productListFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectProgressDialogFragment(ProgressDialogFragment progressDialogFragment) {
    }

    @Override
    public void injectPromotionDetailFragment(PromotionDetailFragment promotionDetailFragment) {
      injectPromotionDetailFragment2(promotionDetailFragment);
    }

    @Override
    public void injectPromotionFragment(PromotionFragment promotionFragment) {
    }

    @Override
    public void injectRegisterFragment(RegisterFragment registerFragment) {
      injectRegisterFragment2(registerFragment);
    }

    @Override
    public void injectRememberPassFragment(RememberPassFragment rememberPassFragment) {
      injectRememberPassFragment2(rememberPassFragment);
    }

    @Override
    public void injectScanCarouselFragment(ScanCarouselFragment scanCarouselFragment) {
    }

    /**
     * Delegates to the activity component, so a fragment's view model factory uses the same key
     * set and root as its host activity, and each call still builds fresh objects there.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes all enclosing scopes down, so views inside a fragment can reach the fragment,
      // activity and root components.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private BarcodeFragment injectBarcodeFragment2(BarcodeFragment instance) {
      BarcodeFragment_MembersInjector.injectStateStorage(instance, singletonC.stateStorageProvider.get());
      return instance;
    }

    private InfoPromotionFragment injectInfoPromotionFragment2(InfoPromotionFragment instance) {
      InfoPromotionFragment_MembersInjector.injectStateStorage(instance, singletonC.stateStorageProvider.get());
      InfoPromotionFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsProvider.get());
      return instance;
    }

    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      LoginFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsProvider.get());
      return instance;
    }

    private LoyaltyDetailFragment injectLoyaltyDetailFragment2(LoyaltyDetailFragment instance) {
      LoyaltyDetailFragment_MembersInjector.injectStateStorage(instance, singletonC.stateStorageProvider.get());
      return instance;
    }

    private MainDeliveryFragment injectMainDeliveryFragment2(MainDeliveryFragment instance) {
      MainDeliveryFragment_MembersInjector.injectStateStorage(instance, singletonC.stateStorageProvider.get());
      MainDeliveryFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsProvider.get());
      return instance;
    }

    /**
     * Sets six members: four adapters (three made with new, plus the promotion adapter from
     * promotionAdapter()), the shared executor and analytics. The executor is the one the
     * repositories use, so work the fragment submits runs on that same ExecutorService.
     */
    private MainHomeFragment injectMainHomeFragment2(MainHomeFragment instance) {
      MainHomeFragment_MembersInjector.injectCategoryAdapter(instance, new CategoryAdapter());
      MainHomeFragment_MembersInjector.injectPromotionAdapter(instance, promotionAdapter());
      MainHomeFragment_MembersInjector.injectBestSellerAdapter(instance, new ProductAdapter());
      MainHomeFragment_MembersInjector.injectBlurAdapter(instance, new BlurProductAdapter());
      MainHomeFragment_MembersInjector.injectExecutor(instance, singletonC.provideExecutorProvider.get());
      MainHomeFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsProvider.get());
      return instance;
    }

    private MainMapsFragment injectMainMapsFragment2(MainMapsFragment instance) {
      MainMapsFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsProvider.get());
      return instance;
    }

    /**
     * The ScannerFragment_MembersInjector call runs first, and then the fragment's own injector
     * sets state storage again; both calls pass the same cached StateStorage. PointAdapter is made
     * new on each injection.
     */
    private MainPointFragment injectMainPointFragment2(MainPointFragment instance) {
      ScannerFragment_MembersInjector.injectStateStorage(instance, singletonC.stateStorageProvider.get());
      MainPointFragment_MembersInjector.injectStateStorage(instance, singletonC.stateStorageProvider.get());
      MainPointFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsProvider.get());
      MainPointFragment_MembersInjector.injectPointAdapter(instance, new PointAdapter());
      return instance;
    }

    private MainPointsNoLoggedFragment injectMainPointsNoLoggedFragment2(
        MainPointsNoLoggedFragment instance) {
      MainPointsNoLoggedFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsProvider.get());
      MainPointsNoLoggedFragment_MembersInjector.injectStateStorage(instance, singletonC.stateStorageProvider.get());
      return instance;
    }

    private MainProductFragment injectMainProductFragment2(MainProductFragment instance) {
      MainProductFragment_MembersInjector.injectCategoryAdapter(instance, new ProductCategoryAdapter());
      MainProductFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsProvider.get());
      return instance;
    }

    /**
     * Also goes through ScannerFragment_MembersInjector for state storage, then receives its own
     * PromotionAdapter instance.
     */
    private MainPromotionFragment injectMainPromotionFragment2(MainPromotionFragment instance) {
      ScannerFragment_MembersInjector.injectStateStorage(instance, singletonC.stateStorageProvider.get());
      MainPromotionFragment_MembersInjector.injectPromotionAdapter(instance, promotionAdapter());
      MainPromotionFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsProvider.get());
      return instance;
    }

    private MainTermsAndConditionsFragment injectMainTermsAndConditionsFragment2(
        MainTermsAndConditionsFragment instance) {
      // A new ConditionAdapter on each injection, together with the shared Analytics from the
      // root.
      MainTermsAndConditionsFragment_MembersInjector.injectAdapter(instance, new ConditionAdapter());
      MainTermsAndConditionsFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsProvider.get());
      return instance;
    }

    private ProductDetailFragment injectProductDetailFragment2(ProductDetailFragment instance) {
      // ProductDetailFragment gets only a promotion adapter, taken from the shared factory method
      // rather than made with new inline.
      ProductDetailFragment_MembersInjector.injectPromotionAdapter(instance, promotionAdapter());
      return instance;
    }

    private ProductListFragment injectProductListFragment2(ProductListFragment instance) {
      // ProductListFragment gets its own ProductAdapter, separate from the best-seller adapter
      // that MainHomeFragment receives.
      ProductListFragment_MembersInjector.injectProductAdapter(instance, new ProductAdapter());
      return instance;
    }

    private PromotionDetailFragment injectPromotionDetailFragment2(
        PromotionDetailFragment instance) {
      PromotionDetailFragment_MembersInjector.injectStateStorage(instance, singletonC.stateStorageProvider.get());
      return instance;
    }

    private RegisterFragment injectRegisterFragment2(RegisterFragment instance) {
      RegisterFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsProvider.get());
      return instance;
    }

    private RememberPassFragment injectRememberPassFragment2(RememberPassFragment instance) {
      RememberPassFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsProvider.get());
      return instance;
    }

    /**
     * Called by three injection helpers. Each call makes a separate PromotionAdapter over the
     * root's shared StateStorage, so MainHomeFragment, MainPromotionFragment and
     * ProductDetailFragment never share an adapter.
     */
    private PromotionAdapter promotionAdapter() {
      return new PromotionAdapter(singletonC.stateStorageProvider.get());
    }
  }

  /**
   * Requires a View before build(). It is created only from FragmentCImpl, so this view scope
   * always has a fragment parent.
   */
  private static final class ViewWithFragmentCBuilder implements DunkinApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerDunkinApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerDunkinApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DunkinApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Keeps references to all four enclosing scopes and declares no providers, so it caches nothing
   * itself.
   */
  private static final class ViewWithFragmentCImpl extends DunkinApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerDunkinApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerDunkinApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Differs from ViewWithFragmentCBuilder only in lacking a fragment scope; it is reached from
   * ActivityCImpl.viewComponentBuilder() and requires a View before build().
   */
  private static final class ViewCBuilder implements DunkinApplication_HiltComponents.ViewC.Builder {
    private final DaggerDunkinApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerDunkinApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DunkinApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Like ViewWithFragmentCImpl, it stores its parent scopes and caches nothing.
   */
  private static final class ViewCImpl extends DunkinApplication_HiltComponents.ViewC {
    private final DaggerDunkinApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerDunkinApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }
}
