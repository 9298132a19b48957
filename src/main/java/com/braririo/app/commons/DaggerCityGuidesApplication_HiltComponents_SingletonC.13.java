/*
 * Defines the activity-level Hilt component for the city-guides application. Hilt's Android
 * runtime uses it to list the application's injectable view-model keys, to open view-model,
 * fragment and view subcomponents, and to fill injected members of activities. It keeps references
 * to its two parents, the singleton component and the activity-retained component. Every
 * dependency it injects comes either from singleton-level providers or from three adapter
 * providers held on the activity component itself. The child builders receive the parents, plus
 * this component for fragments and views, so dependencies flow down from singleton to activity to
 * fragment or view. Each inject method takes an already constructed activity, sets its members
 * through the static MembersInjector helpers and returns that same instance.
 */
package com.braririo.app.commons;
import com.braririo.activities.modules.activityDetails.presentation.ActivityDetailsActivity;
import com.braririo.activities.modules.activityDetails.presentation.ActivityDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.activities.modules.listActivities.presentation.common.activities.ListActivitiesActivity;
import com.braririo.activities.modules.listActivities.presentation.common.activities.ListActivitiesActivity_MembersInjector;
import com.braririo.activities.modules.listActivities.presentation.listActivities.viewModels.ListActivitiesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.bookings.modules.additionalInformation.presentation.activities.BookingAdditionalInformationActivity;
import com.braririo.bookings.modules.bookingData.presentation.activities.BookingDataActivity;
import com.braririo.bookings.modules.bookingDetails.presentation.activities.BookingDetailsActivity;
import com.braririo.bookings.modules.bookingDetails.presentation.viewModels.BookingDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.bookings.modules.cancelBookingReasonsOptions.presentation.activities.CancelBookingReasonsOptionsActivity;
import com.braririo.bookings.modules.cancelReceiveRefund.presentation.activities.BookingCancelReceiveRefundActivity;
import com.braririo.bookings.modules.cancelWalletRefund.presentation.activities.BookingWalletRefundActivity;
import com.braririo.bookings.modules.modifyBooking.presentation.activities.ConfirmChangesActivity;
import com.braririo.bookings.modules.modifyBooking.presentation.activities.ModifyBookingActivity;
import com.braririo.bookings.modules.modifyOrCancel.presentation.activities.BookingModifyOrCancelIntroActivity;
import com.braririo.bookings.modules.needHelp.presentation.BookingNeedHelpActivity;
import com.braririo.bookings.modules.notModifiable.presentation.activities.NotModifiableBookingActivity;
import com.braririo.bookings.modules.requestInvoce.presentation.activities.BookingRequestInvoiceActivity;
import com.braririo.coreActivities.modules.activities.presentation.AbsCoreActivityDetailsActivity_MembersInjector;
import com.braririo.coreActivities.modules.activities.presentation.CoreActivityDetailsActivity_MembersInjector;
import com.braririo.coreActivities.modules.activitiesRelated.presentaiton.CoreActivitiesRelatedAdapter;
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.viewModels.GalleryReviewsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.coreBookings.modules.additionalInformation.presentation.activities.CoreBookingAdditionalInformationActivity_MembersInjector;
import com.braririo.coreBookings.modules.additionalInformation.presentation.viewModels.CoreBookingAdditionalInformationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.coreBookings.modules.bookingData.presentation.activities.CoreBookingDataActivity_MembersInjector;
import com.braririo.coreBookings.modules.bookingData.presentation.adapters.CoreBookingPeoplePricesTextAdapter;
import com.braririo.coreBookings.modules.bookingData.presentation.viewModels.CoreBookingDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.coreBookings.modules.bookingDetails.presentation.activities.CoreBookingDetailsActivity_MembersInjector;
import com.braririo.coreBookings.modules.bookingsCity.presentation.viewModels.CoreBookingsCityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.coreBookings.modules.cancelBookingReasonsOptions.presentation.activities.CoreCancelBookingReasonsOptionsActivity_MembersInjector;
import com.braririo.coreBookings.modules.cancelBookingReasonsOptions.presentation.viewModels.CoreBookingCancelReasonsOptionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.coreBookings.modules.cancelReceiveRefund.presentation.activities.CoreBookingCancelReceiveRefundActivity_MembersInjector;
import com.braririo.coreBookings.modules.cancelReceiveRefund.presentation.viewModels.CoreBookingCancelReceiveRefundViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.coreBookings.modules.cancelWalletRefund.presentation.activities.CoreBookingWalletRefundActivity_MembersInjector;
import com.braririo.coreBookings.modules.cancelWalletRefund.presentation.viewModels.CoreBookingWalletRefundViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.coreBookings.modules.deleteBookingFromList.domain.CoreDeleteBookingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.coreBookings.modules.faqs.presentation.viewModels.CoreBookingActivityFaqsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.coreBookings.modules.modifyBooking.presentation.activities.CoreConfirmChangesActivity_MembersInjector;
import com.braririo.coreBookings.modules.modifyBooking.presentation.activities.CoreModifyBookingActivity_MembersInjector;
import com.braririo.coreBookings.modules.modifyBooking.presentation.adapters.CoreBookingAccommodationsAdapter;
import com.braririo.coreBookings.modules.modifyBooking.presentation.adapters.CoreConfirmChangesAdapter;
import com.braririo.coreBookings.modules.modifyBooking.presentation.viewModels.CoreConfirmChangesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.coreBookings.modules.modifyBooking.presentation.viewModels.CoreModifyBookingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.coreBookings.modules.modifyOrCancel.presentation.activities.CoreBookingModifyOrCancelIntroActivity_MembersInjector;
import com.braririo.coreBookings.modules.modifyOrCancel.presentation.viewModels.CoreBookingModifyOrCancelIntroViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.coreBookings.modules.needHelp.presentation.activities.CoreBookingNeedHelpActivity_MembersInjector;
import com.braririo.coreBookings.modules.needHelp.presentation.viewModels.CoreBookingNeedHelpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.coreBookings.modules.notModifiable.presentation.activities.CoreNotModifiableBookingActivity_MembersInjector;
import com.braririo.coreBookings.modules.notModifiable.presentation.viewModels.CoreNotModifiableBookingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.coreBookings.modules.requestInvoce.presentation.activities.CoreBookingRequestInvoiceActivity_MembersInjector;
import com.braririo.coreBookings.modules.requestInvoce.presentation.viewModels.CoreBookingRequestInvoiceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.coreUser.modules.balance_code.presentation.CoreRedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.coreUser.modules.editBillingData.presentation.viewModels.CoreEditBillingDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.coreUser.modules.editPersonalData.presentation.CoreEditPersonalDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.coreUser.modules.forgetPassword.presentation.viewModels.ForgetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.coreUser.modules.login.presentation.viewModels.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.coreUser.modules.paymentCards.presentation.EditPaymentCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.coreUser.modules.signUp.presentation.viewModels.SignUpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.core_base.app.presentation.viewmodel.EmptyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.core_base.modules.home.presentation.viewModels.CoreHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.modules.balance.presentation.BalanceActivity;
import com.braririo.modules.balance.presentation.BalanceActivity_MembersInjector;
import com.braririo.modules.balance_code.presentation.RedeemCodeActivity;
import com.braririo.modules.balance_code.presentation.RedeemCodeActivity_MembersInjector;
import com.braririo.modules.bookings.booking_process_passenger_type.presentation.AddItemCartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.modules.bookings_details_completed.domain.GetDetailsBookingCompletedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.modules.guide_pages.domain.models.WhatToSeeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.modules.user.domain.AuthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.newModules.account.presentation.viewModels.AccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.newModules.cart.presentation.viewModels.CartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.newModules.giveBookingReview.presentation.viewModels.GiveBookingReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.newModules.guidePages.presentation.GuidePageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.newModules.home.presentation.GuideViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.newModules.what_to_see.presentation.NewWhatToSeeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braririo.old_core.modules.cart.presentation.CheckFirstTimePurchaseViewModel_HiltModules_KeyModule_ProvideFactory;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.SetBuilder;
import java.util.Set;

import javax.inject.Provider;

/**
 * Outer component class. Its nested ActivityCImpl reaches singleton bindings through a
 * SingletonCImpl reference instead of holding its own copies, so activities injected here draw on
 * the same singleton providers.
 */
public final class DaggerCityGuidesApplication_HiltComponents_SingletonC {
  /**
   * Extends the ActivityC type declared in CityGuidesApplication_HiltComponents and overrides its
   * entry points for view-model keys and child builders, while the private inject methods below
   * fill activity members.
   */
  private static final class ActivityCImpl extends CityGuidesApplication_HiltComponents.ActivityC {
    /**
     * Self-reference handed to the fragment and view builders as their activity parent. It is
     * final and set at field initialization, so it always equals this.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Parent singleton component. Every currency manager and navigator injected below is obtained
     * from providers on it, so those objects follow whatever scope the singleton component gives
     * them.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Parent activity-retained component, passed on to all three child builders. This class
     * injects nothing from it directly.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Supplies the accommodations adapter for ModifyBookingActivity, with get() called once per
     * injection.
     */
    private Provider<CoreBookingAccommodationsAdapter> coreBookingAccommodationsAdapterProvider;

    /**
     * Supplies the people-prices text adapter injected into BookingDataActivity.
     */
    private Provider<CoreBookingPeoplePricesTextAdapter> providesCoreBookingPeoplePricesTextAdapterProvider;

    /**
     * Supplies the adapter injected into ConfirmChangesActivity.
     */
    private Provider<CoreConfirmChangesAdapter> providesCoreConfirmChangesAdapterProvider;

    /**
     * Only stores the two parents and neither builds nor checks them. Both must be non-null, or
     * the provider lookups in the inject methods below fail.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Returns the string keys of the view models that the view-model component can build. Hilt's
     * default view-model factory uses this set to decide which view models to create through that
     * component.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // The 38 passed to newSetBuilder is the expected number of entries and matches the 38 add
      // calls below, counted from AccountViewModel to WhatToSeeViewModel. The calls follow
      // alphabetical order of the view-model class name, so a new view model goes into that order
      // and raises the count by one. Each key comes from the static provide() of that view model's
      // KeyModule factory. build() returns the finished set, in which a duplicated key would
      // appear only once.
      return SetBuilder.<String>newSetBuilder(38).add(AccountViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ActivityDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(AddItemCartViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(BookingDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CartViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CheckFirstTimePurchaseViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CoreBookingActivityFaqsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CoreBookingAdditionalInformationViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CoreBookingCancelReasonsOptionsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CoreBookingCancelReceiveRefundViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CoreBookingDataViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CoreBookingModifyOrCancelIntroViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CoreBookingNeedHelpViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CoreBookingRequestInvoiceViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CoreBookingWalletRefundViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CoreBookingsCityViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CoreConfirmChangesViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CoreDeleteBookingViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CoreEditBillingDataViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CoreEditPersonalDataViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CoreHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CoreModifyBookingViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CoreNotModifiableBookingViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CoreRedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(EditPaymentCardViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(EmptyViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ForgetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(GalleryReviewsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(GetDetailsBookingCompletedViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(GiveBookingReviewViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(GuidePageViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(GuideViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ListActivitiesViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(NewWhatToSeeViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(SignUpViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(WhatToSeeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Returns a fresh builder on each call, tied only to the singleton and activity-retained
     * parents. This activity component is not passed, so view models built from it are not given
     * activity-level bindings such as the three adapter providers.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Fragment builders get all three ancestors, including this component, so fragment-level code
     * can draw on the same parents this activity uses. A new builder is returned on each call.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Same wiring as the fragment builder, for view components: the new builder receives the
     * singleton, the activity-retained and this activity component.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Fills the two members of an ActivityDetailsActivity through the injectors of core base
     * classes: the currency manager through AbsCoreActivityDetailsActivity's injector and the
     * navigator through CoreActivityDetailsActivity's. Both values come from singleton providers,
     * and the same instance is returned so a caller can chain on it.
     */
    private ActivityDetailsActivity injectActivityDetailsActivity2(
        ActivityDetailsActivity instance) {
      AbsCoreActivityDetailsActivity_MembersInjector.injectCurrencyManager(instance, singletonCImpl.providesCurrencyManagerProvider.get());
      CoreActivityDetailsActivity_MembersInjector.injectNavigator(instance, singletonCImpl.providesActivitiesNavigatorProvider.get());
      return instance;
    }

    /**
     * Sets only the currency manager, taken from the singleton provider, through
     * ListActivitiesActivity's own injector rather than a core base-class one.
     */
    private ListActivitiesActivity injectListActivitiesActivity2(ListActivitiesActivity instance) {
      ListActivitiesActivity_MembersInjector.injectCurrencyManager(instance, singletonCImpl.providesCurrencyManagerProvider.get());
      return instance;
    }

    /**
     * Only the bookings navigator is set. The same singleton provider feeds every booking activity
     * injected below.
     */
    private BookingAdditionalInformationActivity injectBookingAdditionalInformationActivity2(
        BookingAdditionalInformationActivity instance) {
      CoreBookingAdditionalInformationActivity_MembersInjector.injectNavigator(instance, singletonCImpl.providesBookingsNavigatorProvider.get());
      return instance;
    }

    /**
     * Sets two members: the navigator from the singleton component and the people-prices adapter
     * from this component's own provider.
     */
    private BookingDataActivity injectBookingDataActivity2(BookingDataActivity instance) {
      CoreBookingDataActivity_MembersInjector.injectNavigator(instance, singletonCImpl.providesBookingsNavigatorProvider.get());
      // The adapter comes from a field on ActivityCImpl, not from singletonCImpl, so it is
      // resolved at activity level.
      CoreBookingDataActivity_MembersInjector.injectAdapter(instance, providesCoreBookingPeoplePricesTextAdapterProvider.get());
      return instance;
    }

    /**
     * Sets three members in order: the currency manager and bookings navigator from singleton
     * providers, then a related-activities adapter.
     */
    private BookingDetailsActivity injectBookingDetailsActivity2(BookingDetailsActivity instance) {
      CoreBookingDetailsActivity_MembersInjector.injectCurrencyManager(instance, singletonCImpl.providesCurrencyManagerProvider.get());
      CoreBookingDetailsActivity_MembersInjector.injectNavigator(instance, singletonCImpl.providesBookingsNavigatorProvider.get());
      // The adapter is created with new on every injection instead of through a provider. Each
      // BookingDetailsActivity therefore gets its own CoreActivitiesRelatedAdapter, and none is
      // shared.
      CoreBookingDetailsActivity_MembersInjector.injectActivitiesRelatedAdapter(instance, new CoreActivitiesRelatedAdapter());
      return instance;
    }

    /**
     * Sets the navigator only, through the core cancel-reasons injector.
     */
    private CancelBookingReasonsOptionsActivity injectCancelBookingReasonsOptionsActivity2(
        CancelBookingReasonsOptionsActivity instance) {
      CoreCancelBookingReasonsOptionsActivity_MembersInjector.injectNavigator(instance, singletonCImpl.providesBookingsNavigatorProvider.get());
      return instance;
    }

    /**
     * Sets the navigator only. The same pattern repeats for the wallet-refund, modify-or-cancel,
     * need-help, not-modifiable and invoice activities, each through its matching core
     * MembersInjector.
     */
    private BookingCancelReceiveRefundActivity injectBookingCancelReceiveRefundActivity2(
        BookingCancelReceiveRefundActivity instance) {
      CoreBookingCancelReceiveRefundActivity_MembersInjector.injectNavigator(instance, singletonCImpl.providesBookingsNavigatorProvider.get());
      return instance;
    }

    /**
     * Sets the navigator only, from the shared bookings navigator provider.
     */
    private BookingWalletRefundActivity injectBookingWalletRefundActivity2(
        BookingWalletRefundActivity instance) {
      CoreBookingWalletRefundActivity_MembersInjector.injectNavigator(instance, singletonCImpl.providesBookingsNavigatorProvider.get());
      return instance;
    }

    /**
     * Sets the navigator from the singleton component, then the confirm-changes adapter from this
     * component's provider.
     */
    private ConfirmChangesActivity injectConfirmChangesActivity2(ConfirmChangesActivity instance) {
      CoreConfirmChangesActivity_MembersInjector.injectNavigator(instance, singletonCImpl.providesBookingsNavigatorProvider.get());
      CoreConfirmChangesActivity_MembersInjector.injectAdapter(instance, providesCoreConfirmChangesAdapterProvider.get());
      return instance;
    }

    /**
     * Sets the navigator plus the accommodations adapter. get() is called on each injection, so
     * whether adapter instances are shared depends on the provider, not on this method.
     */
    private ModifyBookingActivity injectModifyBookingActivity2(ModifyBookingActivity instance) {
      CoreModifyBookingActivity_MembersInjector.injectNavigator(instance, singletonCImpl.providesBookingsNavigatorProvider.get());
      CoreModifyBookingActivity_MembersInjector.injectAccommodationsAdapter(instance, coreBookingAccommodationsAdapterProvider.get());
      return instance;
    }

    /**
     * Sets the navigator only, through the core modify-or-cancel intro injector.
     */
    private BookingModifyOrCancelIntroActivity injectBookingModifyOrCancelIntroActivity2(
        BookingModifyOrCancelIntroActivity instance) {
      CoreBookingModifyOrCancelIntroActivity_MembersInjector.injectNavigator(instance, singletonCImpl.providesBookingsNavigatorProvider.get());
      return instance;
    }

    /**
     * Sets the navigator only, through the core need-help injector.
     */
    private BookingNeedHelpActivity injectBookingNeedHelpActivity2(BookingNeedHelpActivity instance) {
      CoreBookingNeedHelpActivity_MembersInjector.injectNavigator(instance, singletonCImpl.providesBookingsNavigatorProvider.get());
      return instance;
    }

    /**
     * Sets the navigator only, through the core not-modifiable injector.
     */
    private NotModifiableBookingActivity injectNotModifiableBookingActivity2(
        NotModifiableBookingActivity instance) {
      CoreNotModifiableBookingActivity_MembersInjector.injectNavigator(instance, singletonCImpl.providesBookingsNavigatorProvider.get());
      return instance;
    }

    /**
     * Sets the navigator only, through the core request-invoice injector.
     */
    private BookingRequestInvoiceActivity injectBookingRequestInvoiceActivity2(
        BookingRequestInvoiceActivity instance) {
      CoreBookingRequestInvoiceActivity_MembersInjector.injectNavigator(instance, singletonCImpl.providesBookingsNavigatorProvider.get());
      return instance;
    }

    /**
     * Sets the currency manager only, from the same singleton provider used for the
     * activity-details, list, booking-details and redeem-code activities.
     */
    private BalanceActivity injectBalanceActivity2(BalanceActivity instance) {
      BalanceActivity_MembersInjector.injectCurrencyManager(instance, singletonCImpl.providesCurrencyManagerProvider.get());
      return instance;
    }

    /**
     * Mirrors injectBalanceActivity2, but through RedeemCodeActivity's own injector.
     */
    private RedeemCodeActivity injectRedeemCodeActivity2(RedeemCodeActivity instance) {
      RedeemCodeActivity_MembersInjector.injectCurrencyManager(instance, singletonCImpl.providesCurrencyManagerProvider.get());
      return instance;
    }
  }
}
