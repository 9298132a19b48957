/*
 * Wires dependencies into Android services and fragments of the city-guides application through
 * Dagger Hilt component classes. A Builder collects module instances for the singleton component.
 * SingletonCImpl owns the application-wide providers, and its SwitchingProvider maps a numeric id
 * to the matching binding. ServiceCBuilder and FragmentCBuilder each take one non-null Android
 * object and build a ServiceCImpl or FragmentCImpl that keeps references to its parent components.
 * Each inject method writes values into the instance it is given through the matching
 * _MembersInjector helper, reading singleton or activity-retained providers or creating adapters
 * and dialogs directly, and a child component must be built with its Android object set before its
 * inject methods can run.
 */
package com.braririo.app.commons;
import android.app.Service;

import androidx.fragment.app.Fragment;
import com.braririo.activities.modules.activitiesRelated.domain.di.ActivitiesRelatedDomainModule;
import com.braririo.activities.modules.activityDetails.domain.di.ActivitiesDomainModule;
import com.braririo.activities.modules.listActivities.presentation.listActivities.fragments.AbsListActivitiesFragment_MembersInjector;
import com.braririo.activities.modules.listActivities.presentation.listActivities.fragments.FiltersActivitiesFragment;
import com.braririo.app.commons.analytics.adjust.AdjustModule;
import com.braririo.app.data.api.di.AppApiDataModule;
import com.braririo.coreActivities.modules.listActivities.presentation.filters.adapters.FiltersAdapter;
import com.braririo.coreActivities.modules.listActivities.presentation.filters.fragments.NewDateRangeDialog;
import com.braririo.coreActivities.modules.listActivities.presentation.fragments.CoreFilterActivitiesFragment_MembersInjector;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.fragments.CoreListActivitiesFragment_MembersInjector;
import com.braririo.coreActivities.modules.old.GalleryFragment;
import com.braririo.coreUser.app.data.di.AuthUserDataModule;
import com.braririo.coreUser.modules.forgetPassword.presentation.fragments.ForgetPasswordFragment;
import com.braririo.coreUser.modules.login.presentation.di.LoginUiModule;
import com.braririo.coreUser.modules.login.presentation.fragments.LoginBottomSheetFragment;
import com.braririo.coreUser.modules.login.presentation.fragments.LoginFragment;
import com.braririo.coreUser.modules.signUp.presentation.fragments.SignUpFragment;
import com.braririo.core_base.modules.countries.presentation.di.CountryUiModule;
import com.braririo.core_base.presentation.di.BaseUiModule;
import com.braririo.modules.bookings.presentation.AllBookingsFragment;
import com.braririo.modules.gift_webview.presentation.GiftWebViewFragment;
import com.braririo.modules.main.presentation.GuideFragment;
import com.braririo.modules.main.presentation.activities.GuideFiltersActivitiesFragment;
import com.braririo.modules.main.presentation.fragments.ListActivitiesFragment;
import com.braririo.modules.transfers.presentation.TransfersFragment;
import com.braririo.newApp.commons.sharedPreferences.di.AppSharedPreferencesManagerModule;
import com.braririo.newApp.data.api.di.ApiDataInjectionModule;
import com.braririo.newApp.presentation.notifications.di.AppNotificationsModule;
import com.braririo.newModules.account.presentation.fragments.AccountFragment;
import com.braririo.newModules.account.presentation.fragments.AccountFragment_MembersInjector;
import com.braririo.newModules.bookings_process_calendar.di.BookingCalendarModule;
import com.braririo.newModules.cart.data.CartDataModule;
import com.braririo.newModules.cart.presentation.fragments.CartFragment;
import com.braririo.newModules.geofences.presentation.GeofenceTransitionsJobIntentServiceImpl;
import com.braririo.newModules.geofences.presentation.GeofenceTransitionsJobIntentServiceImpl_MembersInjector;
import com.braririo.newModules.giveBookingReview.presentation.adapters.UploadPhotosAdapter;
import com.braririo.newModules.giveBookingReview.presentation.fragments.FinalGiveBookingReviewFragment;
import com.braririo.newModules.giveBookingReview.presentation.fragments.SelectNameToShowFragment;
import com.braririo.newModules.giveBookingReview.presentation.fragments.SelectRateFragment;
import com.braririo.newModules.giveBookingReview.presentation.fragments.TypeReviewFragment;
import com.braririo.newModules.giveBookingReview.presentation.fragments.UploadPhotosFragment;
import com.braririo.newModules.giveBookingReview.presentation.fragments.UploadPhotosFragment_MembersInjector;
import com.braririo.newModules.giveBookingReview.presentation.fragments.WhereLiveFragment;
import com.braririo.newModules.giveBookingReview.presentation.fragments.WithWhomCarryOutBookingFragment;
import com.braririo.newModules.home.presentation.fragments.NewGuideFragment;
import com.braririo.newModules.home.presentation.fragments.NewNewCartFragment;
import com.braririo.newModules.login.presentation.fragments.NewNewCustomLogInFragment;
import com.braririo.newModules.maps.presentation.fragmtents.SmallMapFragment;
import com.braririo.newModules.what_to_see.presentation.WhatToSeeFragment;
import com.braririo.newModules.what_to_see.presentation.fragments.NewWhatToSeeFragment;
import com.braririo.old_core.app.presentation.BaseFragment;
import com.braririo.old_core.app.presentation.fragments.CoreAbsWebViewFragment;
import com.braririo.old_core.modules.bookings.bookings_activity_details.presentation.VoucherQrBarcodePageFragment;
import com.braririo.old_core.modules.cart.presentation.fragment.CoreAbsCartFragment;
import com.braririo.old_core.modules.cart.presentation.fragment.CoreCartFragment;
import com.braririo.old_core.modules.transfers.presentation.CoreAbsTransfersFragment_MembersInjector;
import com.braririo.old_core.newApp.presentation.fragments.NewCoreBaseFragment_MembersInjector;
import com.braririo.old_core.newModules.auth.data.repositories.AuthTokenDataModule;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Only nests the component and builder classes; the outer class declares no fields or methods of
 * its own.
 */
public final class DaggerCityGuidesApplication_HiltComponents_SingletonC {

  /**
   * Chainable setters for the singleton component's modules: each one rejects null through
   * Preconditions.checkNotNull and returns this, so calls can be strung together.
   */
  public static final class Builder {
    /**
     * Like the other module fields below, it stays null until its setter is called, and that
     * setter is its only write.
     */
    private ApiDataInjectionModule apiDataInjectionModule;

    private ApplicationContextModule applicationContextModule;

    private BaseUiModule baseUiModule;

    private CountryUiModule countryUiModule;

    private LoginUiModule loginUiModule;

    /**
     * Private, so a Builder can only be created from inside the outer class.
     */
    private Builder() {
    }

    @Deprecated
    public Builder activitiesDomainModule(ActivitiesDomainModule activitiesDomainModule) {
      Preconditions.checkNotNull(activitiesDomainModule);
      return this;
    }

    @Deprecated
    public Builder activitiesRelatedDomainModule(
        ActivitiesRelatedDomainModule activitiesRelatedDomainModule) {
      Preconditions.checkNotNull(activitiesRelatedDomainModule);
      return this;
    }

    @Deprecated
    public Builder adjustModule(AdjustModule adjustModule) {
      Preconditions.checkNotNull(adjustModule);
      return this;
    }

    /**
     * A null module throws here, at the call site, rather than surfacing later; calling the setter
     * again replaces the stored module.
     */
    public Builder apiDataInjectionModule(ApiDataInjectionModule apiDataInjectionModule) {
      this.apiDataInjectionModule = Preconditions.checkNotNull(apiDataInjectionModule);
      return this;
    }

    @Deprecated
    public Builder appApiDataModule(AppApiDataModule appApiDataModule) {
      Preconditions.checkNotNull(appApiDataModule);
      return this;
    }

    @Deprecated
    public Builder appNotificationsModule(AppNotificationsModule appNotificationsModule) {
      Preconditions.checkNotNull(appNotificationsModule);
      return this;
    }

    @Deprecated
    public Builder appSharedPreferencesManagerModule(
        AppSharedPreferencesManagerModule appSharedPreferencesManagerModule) {
      Preconditions.checkNotNull(appSharedPreferencesManagerModule);
      return this;
    }

    /**
     * Same contract as apiDataInjectionModule: null is rejected and a repeated call overwrites the
     * earlier value.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder authTokenDataModule(AuthTokenDataModule authTokenDataModule) {
      Preconditions.checkNotNull(authTokenDataModule);
      return this;
    }

    @Deprecated
    public Builder authUserDataModule(AuthUserDataModule authUserDataModule) {
      Preconditions.checkNotNull(authUserDataModule);
      return this;
    }

    /**
     * Stores the UI module under the same null check and last-call-wins rule as the other stored
     * modules.
     */
    public Builder baseUiModule(BaseUiModule baseUiModule) {
      this.baseUiModule = Preconditions.checkNotNull(baseUiModule);
      return this;
    }

    @Deprecated
    public Builder bookingCalendarModule(BookingCalendarModule bookingCalendarModule) {
      Preconditions.checkNotNull(bookingCalendarModule);
      return this;
    }

    @Deprecated
    public Builder cartDataModule(CartDataModule cartDataModule) {
      Preconditions.checkNotNull(cartDataModule);
      return this;
    }

  }

  /**
   * Application-wide component; the service and fragment components below call get() on its
   * provider fields, such as the logger, currency manager and navigator, each time they inject.
   */
  private static final class SingletonCImpl extends CityGuidesApplication_HiltComponents.SingletonC {

    /**
     * A single Provider class that picks its binding by numeric id, so one class can serve many
     * bindings.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Set once per provider and never changed; get() divides it by 100 to choose the lookup
       * block and passes it on to that block.
       */
      private final int id;

      // Ids are split into blocks of 100, each served by its own lookup method.
      @Override
      public T get() {
        // Integer division picks the block: id 42 gives 0 and goes to get0(), id 137 gives 1 and
        // goes to get1(), and id 250 gives 2, which hits the default and throws AssertionError
        // carrying 250.
        switch (id / 100) {
          case 0: return get0();
          case 1: return get1();
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-level component; it keeps only the singleton component, and every value it injects
   * comes from that component's providers.
   */
  private static final class ServiceCImpl extends CityGuidesApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectGeofenceTransitionsJobIntentServiceImpl(
        GeofenceTransitionsJobIntentServiceImpl geofenceTransitionsJobIntentServiceImpl) {
      // Public entry point required by ServiceC; it delegates to the private helper, which returns
      // the same instance it was given.
      injectGeofenceTransitionsJobIntentServiceImpl2(geofenceTransitionsJobIntentServiceImpl);
    }

    private GeofenceTransitionsJobIntentServiceImpl injectGeofenceTransitionsJobIntentServiceImpl2(
        GeofenceTransitionsJobIntentServiceImpl instance) {
      // Sets the welcome-city notification builder on the service. get() runs again on every
      // injection, so whether two services share one builder depends on how that provider is
      // scoped.
      GeofenceTransitionsJobIntentServiceImpl_MembersInjector.injectWelcomeCityNotificationBuilder(instance,
          singletonCImpl.providesWelcomeCityNotificationBuilderProvider.get());
      return instance;
    }

  }

  /**
   * Creates one ServiceCImpl for one Service; service(...) must be called before build().
   */
  private static final class ServiceCBuilder implements CityGuidesApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    private final SingletonCImpl singletonCImpl;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects a null Service at once; a second call replaces the stored one.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public CityGuidesApplication_HiltComponents.ServiceC build() {
      // Throws if service(...) was never called, so no ServiceCImpl is built without its Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Fragment-level component holding the singleton, activity-retained and activity components, so
   * its injections can draw on any of the three.
   */
  private static final class FragmentCImpl extends CityGuidesApplication_HiltComponents.FragmentC {
    /**
     * Self reference handed to ViewWithFragmentCBuilder, so view components created under this
     * fragment can reach this component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Builds a new dialog on each call, bound to the activity held by the activity component; no
     * two injected fragments share one dialog instance.
     */
    private NewDateRangeDialog newDateRangeDialog() {
      return new NewDateRangeDialog(activityCImpl.activity);
    }

    /**
     * Same pattern as newDateRangeDialog: a fresh adapter tied to the current activity on every
     * call.
     */
    private UploadPhotosAdapter uploadPhotosAdapter() {
      return new UploadPhotosAdapter(activityCImpl.activity);
    }

    @Override
    public void injectFiltersActivitiesFragment(FiltersActivitiesFragment filtersActivitiesFragment) {
      // Like the other public inject methods, this only forwards to a private helper with a 2
      // suffix, which does the work and returns the instance.
      injectFiltersActivitiesFragment2(filtersActivitiesFragment);
    }

    @Override
    public void injectForgetPasswordFragment(ForgetPasswordFragment forgetPasswordFragment) {
      injectForgetPasswordFragment2(forgetPasswordFragment);
    }

    @Override
    public void injectGuideFiltersActivitiesFragment(
        GuideFiltersActivitiesFragment guideFiltersActivitiesFragment) {
      injectGuideFiltersActivitiesFragment2(guideFiltersActivitiesFragment);
    }

    @Override
    public void injectListActivitiesFragment(ListActivitiesFragment listActivitiesFragment) {
      injectListActivitiesFragment2(listActivitiesFragment);
    }

    @Override
    public void injectTransfersFragment(TransfersFragment transfersFragment) {
      injectTransfersFragment2(transfersFragment);
    }

    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
      injectAccountFragment2(accountFragment);
    }

    @Override
    public void injectFinalGiveBookingReviewFragment(
        FinalGiveBookingReviewFragment finalGiveBookingReviewFragment) {
      injectFinalGiveBookingReviewFragment2(finalGiveBookingReviewFragment);
    }

    @Override
    public void injectSelectNameToShowFragment(SelectNameToShowFragment selectNameToShowFragment) {
      injectSelectNameToShowFragment2(selectNameToShowFragment);
    }

    @Override
    public void injectSelectRateFragment(SelectRateFragment selectRateFragment) {
      injectSelectRateFragment2(selectRateFragment);
    }

    @Override
    public void injectUploadPhotosFragment(UploadPhotosFragment uploadPhotosFragment) {
      injectUploadPhotosFragment2(uploadPhotosFragment);
    }

    @Override
    public void injectWhereLiveFragment(WhereLiveFragment whereLiveFragment) {
      injectWhereLiveFragment2(whereLiveFragment);
    }

    @Override
    public void injectSmallMapFragment(SmallMapFragment smallMapFragment) {
      injectSmallMapFragment2(smallMapFragment);
    }

    @Override
    public void injectNewWhatToSeeFragment(NewWhatToSeeFragment newWhatToSeeFragment) {
      injectNewWhatToSeeFragment2(newWhatToSeeFragment);
    }

    /**
     * Delegates to the activity component, so a fragment's view-model factory comes from the same
     * source as its activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call returns a new builder carrying all four enclosing components, this one included.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Three distinct FiltersAdapter objects are made, one each for cities, categories and
     * services, so the three lists never share an adapter object. The dialog is built from the
     * activity component's activity.
     */
    private FiltersActivitiesFragment injectFiltersActivitiesFragment2(FiltersActivitiesFragment instance) {
      CoreFilterActivitiesFragment_MembersInjector.injectCitiesAdapter(instance, new FiltersAdapter());
      CoreFilterActivitiesFragment_MembersInjector.injectCategoriesAdapter(instance, new FiltersAdapter());
      CoreFilterActivitiesFragment_MembersInjector.injectServicesAdapter(instance, new FiltersAdapter());
      CoreFilterActivitiesFragment_MembersInjector.injectDateRangeDialog(instance, newDateRangeDialog());
      return instance;
    }

    /**
     * Only the logger, taken from the singleton component, is injected.
     */
    private ForgetPasswordFragment injectForgetPasswordFragment2(ForgetPasswordFragment instance) {
      NewCoreBaseFragment_MembersInjector.injectLogger(instance, singletonCImpl.providesLoggerProvider.get());
      return instance;
    }

    /**
     * Wired exactly like FiltersActivitiesFragment through
     * CoreFilterActivitiesFragment_MembersInjector; if the filter dependencies change, the two
     * helpers have to be kept in step.
     */
    private GuideFiltersActivitiesFragment injectGuideFiltersActivitiesFragment2(
        GuideFiltersActivitiesFragment instance) {
      CoreFilterActivitiesFragment_MembersInjector.injectCitiesAdapter(instance, new FiltersAdapter());
      CoreFilterActivitiesFragment_MembersInjector.injectCategoriesAdapter(instance, new FiltersAdapter());
      CoreFilterActivitiesFragment_MembersInjector.injectServicesAdapter(instance, new FiltersAdapter());
      CoreFilterActivitiesFragment_MembersInjector.injectDateRangeDialog(instance, newDateRangeDialog());
      return instance;
    }

    /**
     * Draws on two components: logger and shared preferences come from the singleton component,
     * while the activities adapter comes from the activity-retained provider instead of being
     * created here like the filter adapters.
     */
    private ListActivitiesFragment injectListActivitiesFragment2(ListActivitiesFragment instance) {
      NewCoreBaseFragment_MembersInjector.injectLogger(instance, singletonCImpl.providesLoggerProvider.get());
      CoreListActivitiesFragment_MembersInjector.injectActivitiesAdapter(instance,
          activityRetainedCImpl.providesListActivitiesAdapterProvider.get());
      AbsListActivitiesFragment_MembersInjector.injectSharedPreferences(instance,
          singletonCImpl.providesSharedPreferencesManagerProvider.get());
      return instance;
    }

    /**
     * The currency manager comes from the singleton provider, the same source AccountFragment
     * uses.
     */
    private TransfersFragment injectTransfersFragment2(TransfersFragment instance) {
      CoreAbsTransfersFragment_MembersInjector.injectCurrencyManager(instance,
          singletonCImpl.providesCurrencyManagerProvider.get());
      return instance;
    }

    /**
     * Both the navigator and the currency manager come from singleton providers, fetched afresh on
     * each injection.
     */
    private AccountFragment injectAccountFragment2(AccountFragment instance) {
      AccountFragment_MembersInjector.injectNavigator(instance, singletonCImpl.providesAppNavigatorProvider.get());
      AccountFragment_MembersInjector.injectCurrencyManager(instance,
          singletonCImpl.providesCurrencyManagerProvider.get());
      return instance;
    }

    private FinalGiveBookingReviewFragment injectFinalGiveBookingReviewFragment2(
        FinalGiveBookingReviewFragment instance) {
      // The review-flow fragments here and below share the logger-only wiring through
      // NewCoreBaseFragment_MembersInjector.
      NewCoreBaseFragment_MembersInjector.injectLogger(instance, singletonCImpl.providesLoggerProvider.get());
      return instance;
    }

    private SelectNameToShowFragment injectSelectNameToShowFragment2(SelectNameToShowFragment instance) {
      NewCoreBaseFragment_MembersInjector.injectLogger(instance, singletonCImpl.providesLoggerProvider.get());
      return instance;
    }

    private SelectRateFragment injectSelectRateFragment2(SelectRateFragment instance) {
      NewCoreBaseFragment_MembersInjector.injectLogger(instance, singletonCImpl.providesLoggerProvider.get());
      return instance;
    }

    /**
     * Mixes lifetimes: the photos adapter is new for each injection and tied to the current
     * activity, while the image picker comes from the activity-retained provider.
     */
    private UploadPhotosFragment injectUploadPhotosFragment2(UploadPhotosFragment instance) {
      NewCoreBaseFragment_MembersInjector.injectLogger(instance, singletonCImpl.providesLoggerProvider.get());
      UploadPhotosFragment_MembersInjector.injectAdapter(instance, uploadPhotosAdapter());
      UploadPhotosFragment_MembersInjector.injectImagePicker(instance,
          activityRetainedCImpl.providesImagePickerProvider.get());
      return instance;
    }

    private WhereLiveFragment injectWhereLiveFragment2(WhereLiveFragment instance) {
      NewCoreBaseFragment_MembersInjector.injectLogger(instance, singletonCImpl.providesLoggerProvider.get());
      return instance;
    }

    private SmallMapFragment injectSmallMapFragment2(SmallMapFragment instance) {
      // Logger-only wiring, the same as the review-flow fragments.
      NewCoreBaseFragment_MembersInjector.injectLogger(instance, singletonCImpl.providesLoggerProvider.get());
      return instance;
    }

    private NewWhatToSeeFragment injectNewWhatToSeeFragment2(NewWhatToSeeFragment instance) {
      // Logger-only wiring; the other what-to-see fragment, WhatToSeeFragment, gets nothing from
      // this component.
      NewCoreBaseFragment_MembersInjector.injectLogger(instance, singletonCImpl.providesLoggerProvider.get());
      return instance;
    }

    /**
     * From here down each inject method has an empty body: these fragment types get no members
     * from this component, and the call leaves the instance unchanged.
     */
    @Override
    public void injectAllBookingsFragment(AllBookingsFragment allBookingsFragment) {
    }

    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
    }

    @Override
    public void injectCartFragment(CartFragment cartFragment) {
    }

    @Override
    public void injectCoreAbsCartFragment(CoreAbsCartFragment coreAbsCartFragment) {
    }

    @Override
    public void injectCoreAbsWebViewFragment(CoreAbsWebViewFragment coreAbsWebViewFragment) {
    }

    @Override
    public void injectCoreCartFragment(CoreCartFragment coreCartFragment) {
    }

    @Override
    public void injectGalleryFragment(GalleryFragment galleryFragment) {
    }

    @Override
    public void injectGiftWebViewFragment(GiftWebViewFragment giftWebViewFragment) {
    }

    @Override
    public void injectGuideFragment(GuideFragment guideFragment) {
    }

    @Override
    public void injectLoginBottomSheetFragment(LoginBottomSheetFragment loginBottomSheetFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectNewGuideFragment(NewGuideFragment newGuideFragment) {
    }

    @Override
    public void injectNewNewCartFragment(NewNewCartFragment newNewCartFragment) {
    }

    @Override
    public void injectNewNewCustomLogInFragment(NewNewCustomLogInFragment newNewCustomLogInFragment) {
    }

    @Override
    public void injectSignUpFragment(SignUpFragment signUpFragment) {
    }

    @Override
    public void injectTypeReviewFragment(TypeReviewFragment typeReviewFragment) {
    }

    @Override
    public void injectVoucherQrBarcodePageFragment(VoucherQrBarcodePageFragment voucherQrBarcodePageFragment) {
    }

    @Override
    public void injectWhatToSeeFragment(WhatToSeeFragment whatToSeeFragment) {
    }

    @Override
    public void injectWithWhomCarryOutBookingFragment(
        WithWhomCarryOutBookingFragment withWhomCarryOutBookingFragment) {
    }
  }

  /**
   * Collects the one Fragment a FragmentCImpl needs; the three parent components are fixed when
   * the builder is created.
   */
  private static final class FragmentCBuilder implements CityGuidesApplication_HiltComponents.FragmentC.Builder {
    private Fragment fragment;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Rejects a null Fragment at once; a repeated call replaces the stored fragment.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public CityGuidesApplication_HiltComponents.FragmentC build() {
      // Throws if fragment(...) was never called, so no FragmentCImpl is built without its
      // Fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }
}
