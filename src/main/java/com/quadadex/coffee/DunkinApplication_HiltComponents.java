/*
 * Declares the dependency-injection component tree for the application as Dagger components nested
 * in one holder class. SingletonC is the root and carries the app-wide modules. Every other type
 * here is a subcomponent that its parent reaches only through one of the small builder modules at
 * the bottom; each such module both declares the child and binds the child's Builder to the
 * library builder interface. The resulting chain runs SingletonC to ActivityRetainedC to ActivityC
 * to FragmentC to ViewWithFragmentC, with ServiceC under SingletonC, ViewModelC under
 * ActivityRetainedC and ViewC under ActivityC. Each screen is injected by whichever component
 * implements its injector interface.
 */
package com.quadadex.coffee;

import com.quadadex.coffee.activities.AccessActivity_GeneratedInjector;
import com.quadadex.coffee.activities.BarcodeActivity_GeneratedInjector;
import com.quadadex.coffee.activities.CarouselActivity_GeneratedInjector;
import com.quadadex.coffee.activities.ConditionsActivity_GeneratedInjector;
import com.quadadex.coffee.activities.CredentialsActivity_GeneratedInjector;
import com.quadadex.coffee.activities.CustomQrCodeActivity_GeneratedInjector;
import com.quadadex.coffee.activities.InfoActivity_GeneratedInjector;
import com.quadadex.coffee.activities.LoyaltyDetailActivity_GeneratedInjector;
import com.quadadex.coffee.activities.MainActivity_GeneratedInjector;
import com.quadadex.coffee.activities.NotificationActivity_GeneratedInjector;
import com.quadadex.coffee.activities.ProductDetailActivity_GeneratedInjector;
import com.quadadex.coffee.activities.ProfileActivity_GeneratedInjector;
import com.quadadex.coffee.activities.PromotionDetailActivity_GeneratedInjector;
import com.quadadex.coffee.activities.SplashActivity_GeneratedInjector;
import com.quadadex.coffee.fragments.BarcodeFragment_GeneratedInjector;
import com.quadadex.coffee.fragments.ConditionsDialogFragment_GeneratedInjector;
import com.quadadex.coffee.fragments.CouponDetailFragment_GeneratedInjector;
import com.quadadex.coffee.fragments.CouponsCarouselFragment_GeneratedInjector;
import com.quadadex.coffee.fragments.DeliveryCarouselFragment_GeneratedInjector;
import com.quadadex.coffee.fragments.InfoItemFragment_GeneratedInjector;
import com.quadadex.coffee.fragments.InfoPromotionFragment_GeneratedInjector;
import com.quadadex.coffee.fragments.LoginFragment_GeneratedInjector;
import com.quadadex.coffee.fragments.LoyaltyDetailFragment_GeneratedInjector;
import com.quadadex.coffee.fragments.MainDeliveryFragment_GeneratedInjector;
import com.quadadex.coffee.fragments.MainHomeFragment_GeneratedInjector;
import com.quadadex.coffee.fragments.MainMapsFragment_GeneratedInjector;
import com.quadadex.coffee.fragments.MainPointFragment_GeneratedInjector;
import com.quadadex.coffee.fragments.MainPointsNoLoggedFragment_GeneratedInjector;
import com.quadadex.coffee.fragments.MainProductFragment_GeneratedInjector;
import com.quadadex.coffee.fragments.MainPromotionFragment_GeneratedInjector;
import com.quadadex.coffee.fragments.MainTermsAndConditionsFragment_GeneratedInjector;
import com.quadadex.coffee.fragments.ProductCarouselFragment_GeneratedInjector;
import com.quadadex.coffee.fragments.ProductDetailFragment_GeneratedInjector;
import com.quadadex.coffee.fragments.ProductItemCarouselFragment_GeneratedInjector;
import com.quadadex.coffee.fragments.ProductListFragment_GeneratedInjector;
import com.quadadex.coffee.fragments.ProfileFragment_GeneratedInjector;
import com.quadadex.coffee.fragments.ProgressDialogFragment_GeneratedInjector;
import com.quadadex.coffee.fragments.PromotionDetailFragment_GeneratedInjector;
import com.quadadex.coffee.fragments.PromotionFragment_GeneratedInjector;
import com.quadadex.coffee.fragments.RegisterFragment_GeneratedInjector;
import com.quadadex.coffee.fragments.RememberPassFragment_GeneratedInjector;
import com.quadadex.coffee.fragments.ScanCarouselFragment_GeneratedInjector;
import com.quadadex.coffee.modules.ExecutorModule;
import com.quadadex.coffee.modules.LifecycleModule;
import com.quadadex.coffee.modules.RepositoryModule;
import com.quadadex.coffee.modules.RetrofitModule;
import com.quadadex.coffee.modules.RoomModule;
import com.quadadex.coffee.modules.SharedPreferencesModule;
import com.quadadex.coffee.repositories.BranchRepositoryImpl;
import com.quadadex.coffee.viewmodels.AccessViewModel_HiltModules;
import com.quadadex.coffee.viewmodels.CouponDetailViewModel_HiltModules;
import com.quadadex.coffee.viewmodels.DeliveryViewModel_HiltModules;
import com.quadadex.coffee.viewmodels.HomeViewModel_HiltModules;
import com.quadadex.coffee.viewmodels.LoyaltyDetailViewModel_HiltModules;
import com.quadadex.coffee.viewmodels.LoyaltyListViewModel_HiltModules;
import com.quadadex.coffee.viewmodels.MainPromotionViewModel_HiltModules;
import com.quadadex.coffee.viewmodels.MainViewModel_HiltModules;
import com.quadadex.coffee.viewmodels.NotificationViewModel_HiltModules;
import com.quadadex.coffee.viewmodels.ProductCarouselViewModel_HiltModules;
import com.quadadex.coffee.viewmodels.ProductDetailViewModel_HiltModules;
import com.quadadex.coffee.viewmodels.ProductListViewModel_HiltModules;
import com.quadadex.coffee.viewmodels.ProductViewModel_HiltModules;
import com.quadadex.coffee.viewmodels.ProfileListViewModel_HiltModules;
import com.quadadex.coffee.viewmodels.ProfileViewModel_HiltModules;
import com.quadadex.coffee.viewmodels.RegisterViewModel_HiltModules;
import com.quadadex.coffee.viewmodels.RememberPassViewModel_HiltModules;
import com.quadadex.coffee.viewmodels.ScannerViewModel_HiltModules;
import com.quadadex.coffee.viewmodels.ShopViewModel_HiltModules;
import com.quadadex.coffee.viewmodels.SignInViewModel_HiltModules;
import com.quadadex.coffee.viewmodels.SplashViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class DunkinApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; it only groups the nested component types.
   */
  private DunkinApplication_HiltComponents() {}

  /**
   * Leaf of the fragment branch, declared by ViewWithFragmentCBuilderModule, which FragmentC
   * installs, so views created inside a fragment can draw on fragment, activity and app bindings.
   * It adds no modules or injectors of its own, only the library component contract.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule; callers ask for
     * that interface, not this type, to build the component.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-fragment subcomponent installed under ActivityC by FragmentCBuilderModule. Implementing a
   * fragment's injector interface is what gives this component an inject method for that fragment,
   * so an injectable fragment left out of this list cannot be injected. FragmentEntryPoint exposes
   * the default ViewModel factories to fragments. ViewWithFragmentComponentBuilderEntryPoint,
   * together with the module installed here, lets views hosted in a fragment build
   * ViewWithFragmentC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements BarcodeFragment_GeneratedInjector,
      ConditionsDialogFragment_GeneratedInjector,
      CouponDetailFragment_GeneratedInjector,
      CouponsCarouselFragment_GeneratedInjector,
      DeliveryCarouselFragment_GeneratedInjector,
      InfoItemFragment_GeneratedInjector,
      InfoPromotionFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      LoyaltyDetailFragment_GeneratedInjector,
      MainDeliveryFragment_GeneratedInjector,
      MainHomeFragment_GeneratedInjector,
      MainMapsFragment_GeneratedInjector,
      MainPointFragment_GeneratedInjector,
      MainPointsNoLoggedFragment_GeneratedInjector,
      MainProductFragment_GeneratedInjector,
      MainPromotionFragment_GeneratedInjector,
      MainTermsAndConditionsFragment_GeneratedInjector,
      ProductCarouselFragment_GeneratedInjector,
      ProductDetailFragment_GeneratedInjector,
      ProductItemCarouselFragment_GeneratedInjector,
      ProductListFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ProgressDialogFragment_GeneratedInjector,
      PromotionDetailFragment_GeneratedInjector,
      PromotionFragment_GeneratedInjector,
      RegisterFragment_GeneratedInjector,
      RememberPassFragment_GeneratedInjector,
      ScanCarouselFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Reached as FragmentComponentBuilder, which FragmentCBuilderModule binds to this interface;
     * ActivityC exposes it through FragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Subcomponent for views attached directly to an activity, declared by ViewCBuilderModule inside
   * ActivityC. Unlike ViewWithFragmentC it sits beside FragmentC rather than under it, so it sees
   * no fragment bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Handed out as ViewComponentBuilder through ViewCBuilderModule and the
     * ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Subcomponent in which ViewModels are built, declared under ActivityRetainedC by
   * ViewModelCBuilderModule, so ViewModels can use retained and app bindings but nothing tied to a
   * single activity instance. Its BindsModule list names the same ViewModels as the KeyModule list
   * in ActivityRetainedC; adding a ViewModel means adding its entry to both lists.
   * ViewModelFactoriesEntryPoint is the route by which HiltViewModelFactory reaches the bindings
   * of each instance it builds.
   */
  @Subcomponent(
      modules = {
          AccessViewModel_HiltModules.BindsModule.class,
          CouponDetailViewModel_HiltModules.BindsModule.class,
          DeliveryViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LoyaltyDetailViewModel_HiltModules.BindsModule.class,
          LoyaltyListViewModel_HiltModules.BindsModule.class,
          MainPromotionViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          ProductCarouselViewModel_HiltModules.BindsModule.class,
          ProductDetailViewModel_HiltModules.BindsModule.class,
          ProductListViewModel_HiltModules.BindsModule.class,
          ProductViewModel_HiltModules.BindsModule.class,
          ProfileListViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          RememberPassViewModel_HiltModules.BindsModule.class,
          ScannerViewModel_HiltModules.BindsModule.class,
          ShopViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule, the type HiltViewModelFactory
    // asks for when it creates a ViewModel.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity subcomponent installed under ActivityRetainedC by ActivityCBuilderModule. Its
   * modules install FragmentC and ViewC as children and add the library's activity-level bindings,
   * including the default ViewModel factory. Each activity injector interface listed gives an
   * inject method for that activity. The entry points let the library managers fetch fragment
   * builders, view builders and ViewModel factories from an activity's component.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements BarcodeActivity_GeneratedInjector,
      CarouselActivity_GeneratedInjector,
      ConditionsActivity_GeneratedInjector,
      CredentialsActivity_GeneratedInjector,
      CustomQrCodeActivity_GeneratedInjector,
      InfoActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      NotificationActivity_GeneratedInjector,
      ProductDetailActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      PromotionDetailActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      AccessActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      LoyaltyDetailActivity_GeneratedInjector,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to ActivityComponentBuilder; ActivityRetainedC exposes that builder through
    // ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Subcomponent between the app root and each activity, installed in SingletonC by
   * ActivityRetainedCBuilderModule. It outlives configuration changes of an activity, which is why
   * both ActivityC and ViewModelC hang below it. The lifecycle module and
   * ActivityRetainedLifecycleEntryPoint supply that retained lifecycle. Its KeyModule entries pair
   * one-for-one with the BindsModule entries in ViewModelC.
   */
  @Subcomponent(
      modules = {
          AccessViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          CouponDetailViewModel_HiltModules.KeyModule.class,
          DeliveryViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LoyaltyDetailViewModel_HiltModules.KeyModule.class,
          LoyaltyListViewModel_HiltModules.KeyModule.class,
          MainPromotionViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          ProductCarouselViewModel_HiltModules.KeyModule.class,
          ProductDetailViewModel_HiltModules.KeyModule.class,
          ProductListViewModel_HiltModules.KeyModule.class,
          ProductViewModel_HiltModules.KeyModule.class,
          ProfileListViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          RememberPassViewModel_HiltModules.KeyModule.class,
          ScannerViewModel_HiltModules.KeyModule.class,
          ShopViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder, which SingletonC exposes through
    // ActivityRetainedComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-service subcomponent, a child of SingletonC via ServiceCBuilderModule. It has no modules
   * of its own, so a service sees only app-wide bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder and handed out through the
     * ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ApplicationContextModule.class,
          BranchRepositoryImpl.class,
          ExecutorModule.class,
          LifecycleModule.class,
          RepositoryModule.class,
          RetrofitModule.class,
          RoomModule.class,
          ServiceCBuilderModule.class,
          SharedPreferencesModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements DunkinApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Declares ViewWithFragmentC as a child of whichever component installs this module, here
   * FragmentC.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, which makes FragmentC its child.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Aliases FragmentC.Builder to the library builder interface the fragment manager requests.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, which makes ViewC a sibling of FragmentC rather than its child.
   */
  @Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so ViewModelC lives under the retained component, not under
   * ActivityC.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, giving each activity component the retained bindings as its
   * parent.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, linking the root to the activity branch.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, so services sit directly under the root.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
