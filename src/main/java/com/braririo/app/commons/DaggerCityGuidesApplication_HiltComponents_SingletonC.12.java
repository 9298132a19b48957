/*
 * Wires the app's Hilt dependency graph at three levels: an application-wide component, a
 * component that sits between it and activities, and a per-activity component. The Builder fills
 * in default modules and requires an ApplicationContextModule before it creates SingletonCImpl.
 * ActivityRetainedCBuilder then makes ActivityRetainedCImpl, whose activityComponentBuilder hands
 * out builders for ActivityCImpl, one per Activity. Each lower component keeps references to the
 * ones above it, so bindings resolved further down can reach objects held higher up. Bindings are
 * exposed as Provider objects that dispatch on an integer id inside a SwitchingProvider and are
 * wrapped in DoubleCheck or SingleCheck, so a component caches the first instance it creates.
 */
package com.braririo.app.commons;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import com.braririo.activities.modules.activityDetails.presentation.ActivityDetailsActivity;
import com.braririo.activities.modules.listActivities.presentation.common.activities.ListActivitiesActivity;
import com.braririo.bookings.modules.additionalInformation.presentation.activities.BookingAdditionalInformationActivity;
import com.braririo.bookings.modules.bookingData.presentation.activities.BookingDataActivity;
import com.braririo.bookings.modules.bookingDetails.presentation.activities.BookingDetailsActivity;
import com.braririo.bookings.modules.cancelBookingReasonsOptions.presentation.activities.CancelBookingReasonsOptionsActivity;
import com.braririo.bookings.modules.cancelReceiveRefund.presentation.activities.BookingCancelReceiveRefundActivity;
import com.braririo.bookings.modules.cancelWalletRefund.presentation.activities.BookingWalletRefundActivity;
import com.braririo.bookings.modules.modifyBooking.presentation.activities.ConfirmChangesActivity;
import com.braririo.bookings.modules.modifyBooking.presentation.activities.ModifyBookingActivity;
import com.braririo.bookings.modules.modifyOrCancel.presentation.activities.BookingModifyOrCancelIntroActivity;
import com.braririo.bookings.modules.needHelp.presentation.BookingNeedHelpActivity;
import com.braririo.bookings.modules.notModifiable.presentation.activities.NotModifiableBookingActivity;
import com.braririo.bookings.modules.requestInvoce.presentation.activities.BookingRequestInvoiceActivity;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.adapters.ListActivitiesAdapter;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.di.ListActivitiesMapperActivityModule;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.di.ListActivitiesMapperActivityModule_ProvidesListActivitiesAdapterFactory;
import com.braririo.coreBookings.modules.bookingData.presentation.adapters.CoreBookingPeoplePricesTextAdapter;
import com.braririo.coreBookings.modules.modifyBooking.presentation.adapters.CoreBookingAccommodationsAdapter;
import com.braririo.coreBookings.modules.modifyBooking.presentation.adapters.CoreConfirmChangesAdapter;
import com.braririo.coreUser.modules.login.presentation.di.LoginUiModule;
import com.braririo.coreUser.modules.user.domain.di.UserDomainModule;
import com.braririo.core_base.commons.validators.di.ValidationModule;
import com.braririo.core_base.modules.countries.presentation.di.CountryUiModule;
import com.braririo.core_base.presentation.di.BaseUiModule;
import com.braririo.modules.balance.presentation.BalanceActivity;
import com.braririo.modules.balance_code.presentation.RedeemCodeActivity;
import com.braririo.modules.booking_transfer_detail.presentation.BookingTransferDetailsActivity;
import com.braririo.modules.bookings.booking_process_passenger_type.presentation.BookingProcessPassengerTypeActivity;
import com.braririo.modules.bookings_details_completed.presentation.DetailsBookingCompletedActivity;
import com.braririo.modules.main.presentation.activities.HomeActivity;
import com.braririo.modules.main.presentation.activities.MainActivityModule_ProvidesGuidesFragmentManagerFactory;
import com.braririo.modules.tutorial.presentation.TutorialActivity;
import com.braririo.newApp.data.api.di.ApiDataInjectionModule;
import com.braririo.newModules.giveBookingReview.presentation.activities.GiveBookingReviewWithBookingActivity;
import com.braririo.newModules.giveBookingReview.presentation.activities.ScreenSlidePagerAdapter;
import com.braririo.newModules.giveBookingReview.presentation.di.GiveBookingPresentationInjectModule_ProvidesImagePickerFactory;
import com.braririo.newModules.guidePages.presentation.NewGuidePageActivity;
import com.braririo.newModules.user.domain.di.UserDomainInjectModule;
import com.braririo.newModules.what_to_see.data.di.WhatToSeePageModule;
import com.braririo.newModules.what_to_see.presentation.activities.NewWhatToSeeActivity;
import com.braririo.old_core.newApp.presentation.tools.imagePicker.CoreImagePicker;
import com.braririo.old_core.newModules.user.presentation.UserPresentationModule;
import com.braririo.switchlocale.LocaleAwareCompatActivity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Acts as a namespace for the nested component types; the graph is entered through Builder.
 */
public final class DaggerCityGuidesApplication_HiltComponents_SingletonC {

  /**
   * Collects modules for the application component; any module the caller leaves unset gets a
   * default instance in build(), except ApplicationContextModule, which has no default.
   */
  public static final class Builder {
    /**
     * Null until build() supplies a default, and build() only replaces it when it is null, so it
     * is never null when passed to SingletonCImpl.
     */
    private ApiDataInjectionModule apiDataInjectionModule;

    /**
     * Has no default: build() throws IllegalStateException while this is still null, so it must be
     * set before building.
     */
    private ApplicationContextModule applicationContextModule;

    private BaseUiModule baseUiModule;

    private CountryUiModule countryUiModule;

    private LoginUiModule loginUiModule;

    /**
     * Rejects null with NullPointerException but does not store the module; build() takes no
     * ValidationModule, so calling this does not change the built component.
     */
    @Deprecated
    public Builder validationModule(ValidationModule validationModule) {
      Preconditions.checkNotNull(validationModule);
      return this;
    }

    /**
     * Same contract as validationModule: a null check only, and the argument is not kept.
     */
    @Deprecated
    public Builder userPresentationModule(UserPresentationModule userPresentationModule) {
      Preconditions.checkNotNull(userPresentationModule);
      return this;
    }

    @Deprecated
    public Builder userDomainInjectModule(UserDomainInjectModule userDomainInjectModule) {
      Preconditions.checkNotNull(userDomainInjectModule);
      return this;
    }

    @Deprecated
    public Builder whatToSeePageModule(WhatToSeePageModule whatToSeePageModule) {
      Preconditions.checkNotNull(whatToSeePageModule);
      return this;
    }

    /**
     * Same contract as the setters above: a null argument throws, and any other value is ignored
     * by build().
     */
    @Deprecated
    public Builder userDomainModule(UserDomainModule userDomainModule) {
      Preconditions.checkNotNull(userDomainModule);
      return this;
    }

    /**
     * Fills defaults for the four modules that need no arguments, checks the required context
     * module, then passes all five to SingletonCImpl. Calling build() twice reuses the modules
     * stored by the first call, because a default is only created while its field is null.
     */
    public CityGuidesApplication_HiltComponents.SingletonC build() {
      if (apiDataInjectionModule == null) {
        this.apiDataInjectionModule = new ApiDataInjectionModule();
      }
      // Fails before SingletonCImpl is constructed, so a missing context module never yields a
      // half-wired application component.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (baseUiModule == null) {
        this.baseUiModule = new BaseUiModule();
      }
      if (countryUiModule == null) {
        this.countryUiModule = new CountryUiModule();
      }
      if (loginUiModule == null) {
        this.loginUiModule = new LoginUiModule();
      }
      return new SingletonCImpl(apiDataInjectionModule, applicationContextModule, baseUiModule, countryUiModule, loginUiModule);
    }
  }

  /**
   * Creates the middle-level components on demand; it carries only the application component so
   * that each new ActivityRetainedCImpl can link back to it.
   */
  private static final class ActivityRetainedCBuilder implements CityGuidesApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public CityGuidesApplication_HiltComponents.ActivityRetainedC build() {
      // Each build() uses a new ListActivitiesMapperActivityModule, so the list-activities adapter
      // binding belongs to one such component rather than being shared app-wide.
      return new ActivityRetainedCImpl(singletonCImpl, new ListActivitiesMapperActivityModule());
    }
  }

  /**
   * Sits between the application component and the activity components: it owns three cached
   * bindings and creates activity component builders that share it.
   */
  private static final class ActivityRetainedCImpl extends CityGuidesApplication_HiltComponents.ActivityRetainedC {
    private final ListActivitiesMapperActivityModule listActivitiesMapperActivityModule;

    private final SingletonCImpl singletonCImpl;

    /**
     * The field initializer runs before the constructor body, so initialize() already sees this
     * reference as non-null when it passes it to each SwitchingProvider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private Provider<ListActivitiesAdapter> providesListActivitiesAdapterProvider;

    private Provider<CoreImagePicker> providesImagePickerProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        ListActivitiesMapperActivityModule listActivitiesMapperActivityModuleParam) {
      this.singletonCImpl = singletonCImpl;
      // Stored before initialize() because SwitchingProvider id 1 reads the module from this
      // field, not from the constructor parameter.
      this.listActivitiesMapperActivityModule = listActivitiesMapperActivityModuleParam;
      initialize(listActivitiesMapperActivityModuleParam);

    }

    /**
     * Only creates providers; nothing is built here. Each DoubleCheck wrapper calls its
     * SwitchingProvider on the first get() and then returns that same instance under a lock. Per
     * component, that means one lifecycle, one adapter and one image picker.
     */
    private void initialize(
        final ListActivitiesMapperActivityModule listActivitiesMapperActivityModuleParam) {
      // The ids must match the cases in SwitchingProvider.get(): 0 is the lifecycle, 1 the adapter
      // and 2 the image picker. Because of the unchecked cast, a mismatch surfaces only as a
      // ClassCastException at the caller.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      this.providesListActivitiesAdapterProvider = DoubleCheck.provider(new SwitchingProvider<ListActivitiesAdapter>(singletonCImpl, activityRetainedCImpl, 1));
      this.providesImagePickerProvider = DoubleCheck.provider(new SwitchingProvider<CoreImagePicker>(singletonCImpl, activityRetainedCImpl, 2));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * One class serves several bindings; the id chooses which factory get() calls, so no separate
     * Provider class is needed per binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Fixed at construction; the valid values for this component are 0 to 2.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: a provider built with id 2 reaches case 2 and returns the image picker from
        // GiveBookingPresentationInjectModule's factory. Any other id, such as 3, throws an
        // AssertionError carrying that id.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // com.braririo.coreActivities.modules.listActivities.presentation.listActivities.adapters.ListActivitiesAdapter 
          // Reads the module through the component reference, so the adapter comes from the module
          // instance this component was built with.
          return (T) ListActivitiesMapperActivityModule_ProvidesListActivitiesAdapterFactory.providesListActivitiesAdapter(activityRetainedCImpl.listActivitiesMapperActivityModule);

          case 2: // com.braririo.old_core.newApp.presentation.tools.imagePicker.CoreImagePicker 
          return (T) GiveBookingPresentationInjectModule_ProvidesImagePickerFactory.providesImagePicker();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity component: it keeps the Activity it was created for, links to the two components
   * above, and injects each supported activity type through a pair of methods.
   */
  private static final class ActivityCImpl extends CityGuidesApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * As with the middle component's self reference, this is assigned before the constructor body
     * runs, so initialize() can hand it to the providers.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * The Activity this component serves; guidesFragmentManager() passes it to its module factory.
     */
    private final Activity activity;

    private Provider<FragmentActivity> provideFragmentActivityProvider;

    private Provider<CoreBookingPeoplePricesTextAdapter> providesCoreBookingPeoplePricesTextAdapterProvider;

    private Provider<CoreConfirmChangesAdapter> providesCoreConfirmChangesAdapterProvider;

    private Provider<CoreBookingAccommodationsAdapter> coreBookingAccommodationsAdapterProvider;

    private Provider<ScreenSlidePagerAdapter> screenSlidePagerAdapterProvider;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Assigned before initialize(), so anything set up there can already rely on the activity
      // field.
      this.activity = activityParam;
      initialize(activityParam);

    }

    /**
     * Calls the module factory on every invocation and keeps no Provider field, so nothing is
     * cached in this component for this binding.
     */
    private GuidesFragmentManager guidesFragmentManager() {
      return MainActivityModule_ProvidesGuidesFragmentManagerFactory.providesGuidesFragmentManager(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      this.providesCoreBookingPeoplePricesTextAdapterProvider = DoubleCheck.provider(new SwitchingProvider<CoreBookingPeoplePricesTextAdapter>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      this.providesCoreConfirmChangesAdapterProvider = DoubleCheck.provider(new SwitchingProvider<CoreConfirmChangesAdapter>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      this.coreBookingAccommodationsAdapterProvider = DoubleCheck.provider(new SwitchingProvider<CoreBookingAccommodationsAdapter>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      this.screenSlidePagerAdapterProvider = DoubleCheck.provider(new SwitchingProvider<ScreenSlidePagerAdapter>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
      // SingleCheck also caches the first result, but without locking, so concurrent first calls
      // may run the factory more than once. The adapters above use DoubleCheck instead.
      this.provideFragmentActivityProvider = SingleCheck.provider(new SwitchingProvider<FragmentActivity>(singletonCImpl, activityRetainedCImpl, activityCImpl, 4));
    }

    @Override
    public void injectActivityDetailsActivity(ActivityDetailsActivity activityDetailsActivity) {
      // This override and the ones below each forward the activity unchanged to the matching
      // helper whose name ends in 2.
      injectActivityDetailsActivity2(activityDetailsActivity);
    }

    @Override
    public void injectListActivitiesActivity(ListActivitiesActivity listActivitiesActivity) {
      injectListActivitiesActivity2(listActivitiesActivity);
    }

    @Override
    public void injectBookingAdditionalInformationActivity(
        BookingAdditionalInformationActivity bookingAdditionalInformationActivity) {
      injectBookingAdditionalInformationActivity2(bookingAdditionalInformationActivity);
    }

    @Override
    public void injectBookingDataActivity(BookingDataActivity bookingDataActivity) {
      injectBookingDataActivity2(bookingDataActivity);
    }

    @Override
    public void injectBookingDetailsActivity(BookingDetailsActivity bookingDetailsActivity) {
      injectBookingDetailsActivity2(bookingDetailsActivity);
    }

    @Override
    public void injectCancelBookingReasonsOptionsActivity(
        CancelBookingReasonsOptionsActivity cancelBookingReasonsOptionsActivity) {
      injectCancelBookingReasonsOptionsActivity2(cancelBookingReasonsOptionsActivity);
    }

    @Override
    public void injectBookingCancelReceiveRefundActivity(
        BookingCancelReceiveRefundActivity bookingCancelReceiveRefundActivity) {
      injectBookingCancelReceiveRefundActivity2(bookingCancelReceiveRefundActivity);
    }

    @Override
    public void injectBookingWalletRefundActivity(
        BookingWalletRefundActivity bookingWalletRefundActivity) {
      injectBookingWalletRefundActivity2(bookingWalletRefundActivity);
    }

    @Override
    public void injectConfirmChangesActivity(ConfirmChangesActivity confirmChangesActivity) {
      injectConfirmChangesActivity2(confirmChangesActivity);
    }

    @Override
    public void injectModifyBookingActivity(ModifyBookingActivity modifyBookingActivity) {
      injectModifyBookingActivity2(modifyBookingActivity);
    }

    @Override
    public void injectBookingModifyOrCancelIntroActivity(
        BookingModifyOrCancelIntroActivity bookingModifyOrCancelIntroActivity) {
      injectBookingModifyOrCancelIntroActivity2(bookingModifyOrCancelIntroActivity);
    }

    @Override
    public void injectBookingNeedHelpActivity(BookingNeedHelpActivity bookingNeedHelpActivity) {
      injectBookingNeedHelpActivity2(bookingNeedHelpActivity);
    }

    @Override
    public void injectNotModifiableBookingActivity(
        NotModifiableBookingActivity notModifiableBookingActivity) {
      injectNotModifiableBookingActivity2(notModifiableBookingActivity);
    }

    @Override
    public void injectBookingRequestInvoiceActivity(
        BookingRequestInvoiceActivity bookingRequestInvoiceActivity) {
      injectBookingRequestInvoiceActivity2(bookingRequestInvoiceActivity);
    }

    @Override
    public void injectBalanceActivity(BalanceActivity balanceActivity) {
      injectBalanceActivity2(balanceActivity);
    }

    @Override
    public void injectRedeemCodeActivity(RedeemCodeActivity redeemCodeActivity) {
      injectRedeemCodeActivity2(redeemCodeActivity);
    }

    @Override
    public void injectBookingTransferDetailsActivity(
        BookingTransferDetailsActivity bookingTransferDetailsActivity) {
      injectBookingTransferDetailsActivity2(bookingTransferDetailsActivity);
    }

    @Override
    public void injectBookingProcessPassengerTypeActivity(
        BookingProcessPassengerTypeActivity bookingProcessPassengerTypeActivity) {
      injectBookingProcessPassengerTypeActivity2(bookingProcessPassengerTypeActivity);
    }

    @Override
    public void injectDetailsBookingCompletedActivity(
        DetailsBookingCompletedActivity detailsBookingCompletedActivity) {
      injectDetailsBookingCompletedActivity2(detailsBookingCompletedActivity);
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      injectHomeActivity2(homeActivity);
    }

    @Override
    public void injectTutorialActivity(TutorialActivity tutorialActivity) {
      injectTutorialActivity2(tutorialActivity);
    }

    @Override
    public void injectGiveBookingReviewWithBookingActivity(
        GiveBookingReviewWithBookingActivity giveBookingReviewWithBookingActivity) {
      injectGiveBookingReviewWithBookingActivity2(giveBookingReviewWithBookingActivity);
    }

    @Override
    public void injectNewGuidePageActivity(NewGuidePageActivity newGuidePageActivity) {
      injectNewGuidePageActivity2(newGuidePageActivity);
    }

    @Override
    public void injectNewWhatToSeeActivity(NewWhatToSeeActivity newWhatToSeeActivity) {
      injectNewWhatToSeeActivity2(newWhatToSeeActivity);
    }

    @Override
    public void injectLocaleAwareCompatActivity(LocaleAwareCompatActivity localeAwareCompatActivity) {
      // Also covers LocaleAwareCompatActivity, forwarding the same way as the activity-specific
      // overrides.
      injectLocaleAwareCompatActivity2(localeAwareCompatActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory-factory on every call from the view-model key set and a new
      // ViewModelCBuilder. That builder is given the application and middle components only, not
      // this activity component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }
  }
}
