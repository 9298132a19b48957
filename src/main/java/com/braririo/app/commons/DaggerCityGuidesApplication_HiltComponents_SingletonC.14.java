/*
 * Dagger/Hilt dependency wiring for Android activities: a builder takes one Activity and creates a
 * per-activity component that hands each screen its dependencies. The activity component keeps
 * references to its application-wide and activity-retained parent components and pulls shared
 * services from the application-wide one. Private inject helpers fill an activity's fields through
 * its MembersInjector and return the same instance. A SwitchingProvider picks which adapter or
 * object to build from a fixed integer id. activity() must be called on the builder before
 * build(), or build() throws.
 */
package com.braririo.app.commons;

import android.app.Activity;
import com.braririo.coreActivities.modules.activitiesRelated.presentaiton.CoreActivitiesRelatedAdapter;
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.activities.GalleryActivityDetailsActivity;
import com.braririo.coreBookings.modules.bookingData.presentation.di.CoreBookingDetailsUiModule_ProvidesCoreBookingPeoplePricesTextAdapterFactory;
import com.braririo.coreBookings.modules.modifyBooking.presentation.adapters.CoreBookingAccommodationsAdapter;
import com.braririo.coreBookings.modules.modifyOrCancel.presentation.di.CoreConfirmChangesUiModule_ProvidesCoreConfirmChangesAdapterFactory;
import com.braririo.coreUser.modules.editPersonalData.presentation.CoreEditPersonalDataActivity;
import com.braririo.coreUser.modules.login.presentation.activities.LoginActivity;
import com.braririo.coreUser.modules.paymentCards.presentation.EditPaymentCardActivity;
import com.braririo.coreUser.modules.signUp.presentation.activities.NewSignUpActivity;
import com.braririo.modules.booking_transfer_detail.presentation.BookingTransferDetailsActivity;
import com.braririo.modules.booking_transfer_detail.presentation.BookingTransferDetailsActivity_MembersInjector;
import com.braririo.modules.bookings.booking_chat.presentation.BookingChatActivity;
import com.braririo.modules.bookings.booking_process_passenger_type.presentation.BookingProcessPassengerTypeActivity;
import com.braririo.modules.bookings.booking_process_passenger_type.presentation.BookingProcessPassengerTypeActivity_MembersInjector;
import com.braririo.modules.bookings.booking_process_passenger_type.presentation.BookingProcessPassengerTypeFreeTourActivity;
import com.braririo.modules.bookings.bookings_activity_details.presentation.VoucherQrBarcodeActivity;
import com.braririo.modules.bookings.presentation.BookingsActivity;
import com.braririo.modules.bookings.provider_messages.presentation.ShowAllNotificationsChatsActivity;
import com.braririo.modules.bookings_details_completed.presentation.DetailsBookingCompletedActivity;
import com.braririo.modules.bookings_details_completed.presentation.DetailsBookingCompletedActivity_MembersInjector;
import com.braririo.modules.cart.presentation.NewCartActivity;
import com.braririo.modules.favourites.presentation.FavouritesActivity;
import com.braririo.modules.final_page.presentation.FinalPageActivity;
import com.braririo.modules.forgot_password.presentation.ForgotPasswordActivity;
import com.braririo.modules.full_search_query.presentation.FullSearchQueryActivity;
import com.braririo.modules.guide_pages.presentation.GuidePageActivity;
import com.braririo.modules.guide_pages.presentation.GuidePageFromSearchActivity;
import com.braririo.modules.help.presentation.HelpWebViewActivity;
import com.braririo.modules.main.presentation.activities.HomeActivity;
import com.braririo.modules.main.presentation.activities.HomeActivity_MembersInjector;
import com.braririo.modules.map_filter_pages.presentation.MapFilterPagesActivity;
import com.braririo.modules.map_page_point.MapInteractiveActivity;
import com.braririo.modules.nearby.presentation.NearbyActivity;
import com.braririo.modules.route.presentation.RouteMapActivity;
import com.braririo.modules.search_braririo_activity.presentation.BraririoActivityDetailsFromSearchActivity;
import com.braririo.modules.search_braririo_activity.presentation.NewNewBraririoActivityDetailsFromSearchActivity;
import com.braririo.modules.splash.presentation.SplashActivity;
import com.braririo.modules.transfers.presentation.TransfersActivity;
import com.braririo.modules.tutorial.presentation.TutorialActivity;
import com.braririo.modules.tutorial.presentation.TutorialActivity_MembersInjector;
import com.braririo.newModules.gift.GiftWebViewActivity;
import com.braririo.newModules.giveBookingReview.presentation.activities.GiveBookingReviewWithBookingActivity;
import com.braririo.newModules.giveBookingReview.presentation.activities.GiveBookingReviewWithBookingActivity_MembersInjector;
import com.braririo.newModules.giveBookingReview.presentation.activities.ScreenSlidePagerAdapter;
import com.braririo.newModules.guidePages.presentation.NewGuidePageActivity;
import com.braririo.newModules.guidePages.presentation.NewGuidePageActivity_MembersInjector;
import com.braririo.newModules.login.presentation.activities.NewNewLoginActivity;
import com.braririo.newModules.maps.presentation.activities.MapMeetingPointActivity;
import com.braririo.newModules.what_to_see.presentation.WhatToSeeActivity;
import com.braririo.newModules.what_to_see.presentation.activities.NewWhatToSeeActivity;
import com.braririo.newModules.what_to_see.presentation.activities.NewWhatToSeeActivity_MembersInjector;
import com.braririo.profile.modules.editBillingData.presentation.activities.EditBillingDataActivity;
import com.braririo.switchlocale.LocaleAwareCompatActivity;
import com.braririo.switchlocale.LocaleAwareCompatActivity_MembersInjector;
import com.braririo.switchlocale.LocaleHelperModule_ProvidesLocaleHelperActivityDelegateFactory;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Outer holder for the component classes; the nested classes are private static, so they are
 * reached only from code inside this class.
 */
public final class DaggerCityGuidesApplication_HiltComponents_SingletonC {

  /**
   * Per-activity component: one instance is built per Activity by ActivityCBuilder, and it serves
   * the injections for that activity's screen.
   */
  private static final class ActivityCImpl extends CityGuidesApplication_HiltComponents.ActivityC {
    /**
     * Self-reference, so code here and in SwitchingProvider names this component the same way, as
     * activityCImpl.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Application-wide parent; most injected services below come from its providers or from its
     * methods.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Activity-retained parent, passed through to SwitchingProvider instances.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Source of the pager adapter for GiveBookingReviewWithBookingActivity; get() is called once
     * for each injection of that activity.
     */
    private Provider<ScreenSlidePagerAdapter> screenSlidePagerAdapterProvider;

    /**
     * Sets the currency manager and the application reference from application-wide providers,
     * then returns the same instance so a caller can use the result directly.
     */
    private BookingTransferDetailsActivity injectBookingTransferDetailsActivity2(BookingTransferDetailsActivity instance) {
      BookingTransferDetailsActivity_MembersInjector.injectCurrencyManager(instance, singletonCImpl.providesCurrencyManagerProvider.get());
      BookingTransferDetailsActivity_MembersInjector.injectOldCityGuidesApplication(instance, singletonCImpl.providesOldBraririoApplicationProvider.get());
      return instance;
    }

    /**
     * Fills only the currency manager field; any other fields of this activity are left untouched
     * by this component.
     */
    private BookingProcessPassengerTypeActivity injectBookingProcessPassengerTypeActivity2(BookingProcessPassengerTypeActivity instance) {
      BookingProcessPassengerTypeActivity_MembersInjector.injectCurrencyManager(instance, singletonCImpl.providesCurrencyManagerProvider.get());
      return instance;
    }

    /**
     * Builds a new CoreActivitiesRelatedAdapter on every call, so two injected activities never
     * share one adapter.
     */
    private DetailsBookingCompletedActivity injectDetailsBookingCompletedActivity2(DetailsBookingCompletedActivity instance) {
      DetailsBookingCompletedActivity_MembersInjector.injectActivitiesRelatedAdapter(instance, new CoreActivitiesRelatedAdapter());
      return instance;
    }

    /**
     * The fragment manager comes from this component's own guidesFragmentManager(), so it is tied
     * to this activity; the preferences manager is got through a method call on the application
     * component rather than a provider, and the logger comes from a provider.
     */
    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      HomeActivity_MembersInjector.injectGuidesFragmentManager(instance, guidesFragmentManager());
      HomeActivity_MembersInjector.injectSharedPreferencesManager(instance, singletonCImpl.guidesSharedPreferencesManager());
      HomeActivity_MembersInjector.injectLogger(instance, singletonCImpl.providesLoggerProvider.get());
      return instance;
    }

    /**
     * Fills only the fragment manager, from the same per-activity method used for HomeActivity.
     */
    private TutorialActivity injectTutorialActivity2(TutorialActivity instance) {
      TutorialActivity_MembersInjector.injectGuidesFragmentManager(instance, guidesFragmentManager());
      return instance;
    }

    /**
     * The pager adapter is taken from this component's provider, while the navigator comes from
     * the application-wide provider.
     */
    private GiveBookingReviewWithBookingActivity injectGiveBookingReviewWithBookingActivity2(GiveBookingReviewWithBookingActivity instance) {
      GiveBookingReviewWithBookingActivity_MembersInjector.injectPagerAdapter(instance, screenSlidePagerAdapterProvider.get());
      GiveBookingReviewWithBookingActivity_MembersInjector.injectNavigator(instance, singletonCImpl.providesOldCoreNavigatorProvider.get());
      return instance;
    }

    /**
     * The shared-preferences manager here comes from a provider on the application component, not
     * from the guidesSharedPreferencesManager() method used for HomeActivity.
     */
    private NewGuidePageActivity injectNewGuidePageActivity2(NewGuidePageActivity instance) {
      NewGuidePageActivity_MembersInjector.injectSharedPreferences(instance, singletonCImpl.providesSharedPreferencesManagerProvider.get());
      return instance;
    }

    /**
     * Same injection as for NewGuidePageActivity: one shared-preferences field from the
     * application-wide provider.
     */
    private NewWhatToSeeActivity injectNewWhatToSeeActivity2(NewWhatToSeeActivity instance) {
      NewWhatToSeeActivity_MembersInjector.injectSharedPreferences(instance, singletonCImpl.providesSharedPreferencesManagerProvider.get());
      return instance;
    }

    /**
     * The locale helper delegate comes from a static factory method and uses no state from any
     * component.
     */
    private LocaleAwareCompatActivity injectLocaleAwareCompatActivity2(LocaleAwareCompatActivity instance) {
      LocaleAwareCompatActivity_MembersInjector.injectLocaleHelper(instance, LocaleHelperModule_ProvidesLocaleHelperActivityDelegateFactory.providesLocaleHelperActivityDelegate());
      return instance;
    }

    /**
     * These empty overrides meet the ActivityC contract for activities that get no fields from
     * this component; a call returns without touching the instance.
     */
    @Override
    public void injectFullSearchQueryActivity(FullSearchQueryActivity fullSearchQueryActivity) {
    }

    @Override
    public void injectGuidePageFromSearchActivity(GuidePageFromSearchActivity guidePageFromSearchActivity) {
    }

    @Override
    public void injectNewNewLoginActivity(NewNewLoginActivity newNewLoginActivity) {
    }

    @Override
    public void injectHelpWebViewActivity(HelpWebViewActivity helpWebViewActivity) {
    }

    @Override
    public void injectNewSignUpActivity(NewSignUpActivity newSignUpActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectBookingChatActivity(BookingChatActivity bookingChatActivity) {
    }

    @Override
    public void injectShowAllNotificationsChatsActivity(
        ShowAllNotificationsChatsActivity showAllNotificationsChatsActivity) {
    }

    @Override
    public void injectVoucherQrBarcodeActivity(VoucherQrBarcodeActivity voucherQrBarcodeActivity) {
    }

    @Override
    public void injectNewNewBraririoActivityDetailsFromSearchActivity(
        NewNewBraririoActivityDetailsFromSearchActivity newNewBraririoActivityDetailsFromSearchActivity) {
    }

    @Override
    public void injectBraririoActivityDetailsFromSearchActivity(
        BraririoActivityDetailsFromSearchActivity braririoActivityDetailsFromSearchActivity) {
    }

    @Override
    public void injectBookingsActivity(BookingsActivity bookingsActivity) {
    }

    @Override
    public void injectBookingProcessPassengerTypeFreeTourActivity(
        BookingProcessPassengerTypeFreeTourActivity bookingProcessPassengerTypeFreeTourActivity) {
    }

    @Override
    public void injectTransfersActivity(TransfersActivity transfersActivity) {
    }

    @Override
    public void injectNearbyActivity(NearbyActivity nearbyActivity) {
    }

    @Override
    public void injectFavouritesActivity(FavouritesActivity favouritesActivity) {
    }

    @Override
    public void injectRouteMapActivity(RouteMapActivity routeMapActivity) {
    }

    @Override
    public void injectGiftWebViewActivity(GiftWebViewActivity giftWebViewActivity) {
    }

    @Override
    public void injectGuidePageActivity(GuidePageActivity guidePageActivity) {
    }

    @Override
    public void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity) {
    }

    @Override
    public void injectGalleryActivityDetailsActivity(
        GalleryActivityDetailsActivity galleryActivityDetailsActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectMapFilterPagesActivity(MapFilterPagesActivity mapFilterPagesActivity) {
    }

    @Override
    public void injectFinalPageActivity(FinalPageActivity finalPageActivity) {
    }

    @Override
    public void injectNewCartActivity(NewCartActivity newCartActivity) {
    }

    @Override
    public void injectCoreEditPersonalDataActivity(
        CoreEditPersonalDataActivity coreEditPersonalDataActivity) {
    }

    @Override
    public void injectEditPaymentCardActivity(EditPaymentCardActivity editPaymentCardActivity) {
    }

    @Override
    public void injectEditBillingDataActivity(EditBillingDataActivity editBillingDataActivity) {
    }

    @Override
    public void injectMapInteractiveActivity(MapInteractiveActivity mapInteractiveActivity) {
    }

    @Override
    public void injectMapMeetingPointActivity(MapMeetingPointActivity mapMeetingPointActivity) {
    }

    @Override
    public void injectWhatToSeeActivity(WhatToSeeActivity whatToSeeActivity) {
    }

    /**
     * One generic provider class stands in for several bindings; the id fixed at construction
     * decides which object get() builds.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final int id;

      /**
       * References to all three components, so each case can reach the scope it needs.
       */
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      /**
       * The cast cannot be checked because generics are erased at runtime, so an id paired with
       * the wrong type would fail later, where the value is used as its declared type.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each call runs the chosen case again. Case 0 uses the application context, cases 1 and 2
        // use this component's activity, case 3 uses the fragment-activity provider and case 4
        // uses the activity. For example, id 2 builds a new CoreBookingAccommodationsAdapter
        // around the activity on every get().
        switch (id) {
          case 0:
          // Only the application context is passed here, so this adapter does not depend on which
          // activity asked for it.
          return (T) CoreBookingDetailsUiModule_ProvidesCoreBookingPeoplePricesTextAdapterFactory.providesCoreBookingPeoplePricesTextAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 1:
          return (T) CoreConfirmChangesUiModule_ProvidesCoreConfirmChangesAdapterFactory.providesCoreConfirmChangesAdapter(activityCImpl.activity);
          case 2: // com.braririo.coreBookings.modules.modifyBooking.presentation.adapters.CoreBookingAccommodationsAdapter
          return (T) new CoreBookingAccommodationsAdapter(activityCImpl.activity);
          case 3: // com.braririo.newModules.giveBookingReview.presentation.activities.ScreenSlidePagerAdapter
          // The adapter takes the FragmentActivity from the component's provider, not the raw
          // Activity field.
          return (T) new ScreenSlidePagerAdapter(activityCImpl.provideFragmentActivityProvider.get());
          case 4:
          return (T) ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activityCImpl.activity);
          // An id with no case, such as 5, fails at once with the id in the error, rather than
          // returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the one input a new activity component needs, then creates it; the parent components
   * are fixed when the builder is created.
   */
  private static final class ActivityCBuilder implements CityGuidesApplication_HiltComponents.ActivityC.Builder {
    /**
     * Not final because activity() sets it after construction; it stays null until then.
     */
    private Activity activity;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Private constructor, so builders are created only from code inside the outer class.
     */
    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected here, at once, instead of surfacing later inside a provider.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public CityGuidesApplication_HiltComponents.ActivityC build() {
      // Throws if activity() was never called, so no component is ever built without its Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build() returns a new component, so every activity gets its own instance and its own
      // SwitchingProvider-backed objects.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
