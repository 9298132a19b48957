/*
 * Collects module instances for an application-wide Dagger Hilt component through a fluent Builder
 * nested in a final outer class. Every setter rejects a null argument with Dagger's
 * Preconditions.checkNotNull, which throws NullPointerException, and then returns the same builder
 * so calls can be chained in any order. Only two setters, for CountryUiModule and LoginUiModule,
 * keep their argument in a field. The rest are marked @Deprecated and drop the instance once it
 * has passed the null check. Those two fields are the builder's only state: they start out null
 * and hold the instance from the latest call to their setter.
 */
package com.braririo.app.commons;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.braririo.activities.commons.managers.di.FavouriteManagersModule;
import com.braririo.activities.modules.listActivities.presentation.listActivities.di.ListActivitiesPresentationModule;
import com.braririo.app.commons.analytics.firebase.CustomAnalyticsModule;
import com.braririo.app.managers.di.ManagersModule;
import com.braririo.coreActivities.modules.activities.data.di.CoreActivitiesDataModule;
import com.braririo.coreActivities.modules.bookingProcess.data.di.CoreBookingProcessDataModule;
import com.braririo.coreActivities.modules.bookingProcess.domain.di.CoreBookingProcessDomainModule;
import com.braririo.coreActivities.modules.destinations.data.di.DestinationsDataModule;
import com.braririo.coreActivities.modules.listActivities.data.di.ListActivitiesDataModule;
import com.braririo.coreActivities.modules.listActivities.domain.di.CoreListActivitiesDomainModule;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.di.ListActivitiesUiModule;
import com.braririo.coreActivities.modules.location.data.di.LocationDataModule;
import com.braririo.coreActivities.modules.location.presentation.di.LocationUiModule;
import com.braririo.coreAnalytics.userPerformance.data.di.CoreUserPerformanceAnalyticsModule;
import com.braririo.coreBookings.modules.bookingDetails.data.di.CoreBookingDetailsModule;
import com.braririo.coreBookings.modules.bookingsCity.data.di.CoreBookingCityModule;
import com.braririo.coreBookings.modules.bookingsGroup.data.di.CoreBookingGroupModule;
import com.braririo.coreBookings.modules.cancelReceiveRefund.domain.di.CoreBookingCancelDomainModule;
import com.braririo.coreBookings.modules.modifyBooking.data.di.CoreModifyBookingModule;
import com.braririo.coreBookings.modules.requestInvoce.data.CoreRequestInvoiceDataModule;
import com.braririo.corePushToken.data.di.PushTokenModule;
import com.braririo.coreUser.modules.balance_code.data.di.RedeemCodeModule;
import com.braririo.coreUser.modules.editBillingData.data.di.EditBillingDataModule;
import com.braririo.coreUser.modules.editPersonalData.presentation.mappers.di.EditPersonalDataPresentationModule;
import com.braririo.coreUser.modules.forgetPassword.data.di.ForgetPasswordDataModule;
import com.braririo.coreUser.modules.forgetPassword.domain.di.FogetPasswordDomainModule;
import com.braririo.coreUser.modules.login.data.di.LoginDataModule;
import com.braririo.coreUser.modules.login.domain.di.LoginUserDomainModule;
import com.braririo.coreUser.modules.login.presentation.di.LoginUiModule;
import com.braririo.coreUser.modules.paymentCards.data.di.PaymentCardApiModule;
import com.braririo.coreUser.modules.paymentCards.domain.di.PaymentCardDomainModule;
import com.braririo.coreUser.modules.profile.data.di.ProfileDataModule;
import com.braririo.coreUser.modules.signUp.data.di.SingUpUserDataModule;
import com.braririo.coreUser.modules.signUp.domain.di.SignUpUserDomainModule;
import com.braririo.coreUser.modules.user.data.di.UserDataModule;
import com.braririo.core_base.app.data.localResources.LocalResourcesManagerModule;
import com.braririo.core_base.commons.date.CoreDateUtilsModule;
import com.braririo.core_base.commons.sharedPreferences.di.CoreSharedPreferencesModule;
import com.braririo.core_base.commons.sharedPreferences.di.SharedPreferencesModule;
import com.braririo.core_base.modules.countries.data.di.CountryDataModule;
import com.braririo.core_base.modules.countries.domain.di.CountryDomainModule;
import com.braririo.core_base.modules.countries.presentation.di.CountryUiModule;
import com.braririo.modules.bookings_details_completed.data.DetailsBookingCompletedModule;
import com.braririo.newApp.commons.gson.GsonModule;
import com.braririo.newApp.data.di.DatabaseModule;
import com.braririo.newApp.data.urls.di.UrlModule;
import com.braririo.newApp.presentation.navigator.NavigatorInjectionModule;
import com.braririo.newModules.activities.geofences.domain.di.GeofencesDomainModule;
import com.braririo.newModules.cart.domain.di.CartDomainModule;
import com.braririo.newModules.deepLinks.data.di.DeepLinkDataModule;
import com.braririo.newModules.favourites.data.di.FavouritesDataModule;
import com.braririo.newModules.favourites.domain.di.FavouritesDomainModule;
import com.braririo.newModules.giveBookingReview.data.di.GiveBookingDataInjectionModule;
import com.braririo.newModules.giveBookingReview.domain.di.GiveBookingDomainInjectModule;
import com.braririo.newModules.menu_page.data.di.MenuPageModule;
import com.braririo.newModules.notifications.di.NotificationGeofencesPresentationModule;
import com.braririo.newModules.pageDetails.data.di.PageDetailsModule;
import com.braririo.newModules.user.data.di.UserDataInjectionModule;
import com.braririo.notifications.core.di.NotificationModule;
import com.braririo.notifications.features.di.NotificationsFeaturesModule;
import com.braririo.old_core.app.commons.network.di.NetworkModule;
import com.braririo.old_core.modules.currency.di.CurrencyModule;
import com.braririo.old_core.modules.download_pdfs.data.di.CoreDownloadPdfDataModule;
import com.braririo.old_core.modules.download_pdfs.domain.di.CoreDownloadPdfDomainModule;
import com.braririo.old_core.modules.user.data.di.CoreUserModule;
import com.braririo.old_core.newModules.favourites.data.repositories.di.CoreFavouritesDataModule;
import com.braririo.old_core.newModules.favourites.di.CoreFavouritesDomainModule;
import com.braririo.old_core.newModules.user.data.di.PersonalDataDataModule;
import com.braririo.old_core.newModules.user.domain.di.PersonalDataDomainModule;
import com.braririo.trackErrors.crash.CrashModule;
import com.braririo.trackErrors.crashlytics.CustomCrashlyticsModule;
import com.braririo.trackErrors.logger.LoggerModule;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.internal.Preconditions;

/**
 * Declared final, so it cannot be subclassed. The nested Builder is static, so callers create it
 * with new DaggerCityGuidesApplication_HiltComponents_SingletonC.Builder() and need no outer
 * instance.
 */
public final class DaggerCityGuidesApplication_HiltComponents_SingletonC {

  public static final class Builder {
    /**
     * Starts null and is set only by countryUiModule(...). A second call replaces the first
     * instance, so the last non-null value passed wins.
     */
    private CountryUiModule countryUiModule;

    /**
     * Same rules as countryUiModule: it is null until loginUiModule(...) is called, and each later
     * call with a non-null argument overwrites it.
     */
    private LoginUiModule loginUiModule;

    @Deprecated
    public Builder oldCityGuidesApplicationInjectionModule(
        OldCityGuidesApplicationInjectionModule oldCityGuidesApplicationInjectionModule) {
      // The returned reference is ignored, so once checked the argument is no longer referenced by
      // the builder. Passing an instance changes nothing the builder holds, while a null still
      // fails fast with NullPointerException.
      Preconditions.checkNotNull(oldCityGuidesApplicationInjectionModule);
      // Returning the same builder rather than a new one lets deprecated and storing setters be
      // mixed freely in one chain.
      return this;
    }

    @Deprecated
    public Builder commonModule(CommonModule commonModule) {
      Preconditions.checkNotNull(commonModule);
      return this;
    }

    @Deprecated
    public Builder favouriteManagersModule(FavouriteManagersModule favouriteManagersModule) {
      Preconditions.checkNotNull(favouriteManagersModule);
      return this;
    }

    /**
     * The parameter type comes from dagger.hilt.android.flags, a library package rather than an
     * application one. The setter name is the full class name with its first letter lowercased.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Takes a module from androidx.hilt.work, the Hilt integration for WorkManager. Like the other
     * checking setters, it keeps no reference to the instance.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    @Deprecated
    public Builder locationDataModule(LocationDataModule locationDataModule) {
      Preconditions.checkNotNull(locationDataModule);
      return this;
    }

    @Deprecated
    public Builder menuPageModule(MenuPageModule menuPageModule) {
      Preconditions.checkNotNull(menuPageModule);
      return this;
    }

    /**
     * PaymentCardDomainModule and the PaymentCardApiModule taken by the next setter both come from
     * the coreUser paymentCards feature. They are separate types with separate setters, so one
     * instance cannot be passed where the other is expected.
     */
    @Deprecated
    public Builder paymentCardDomainModule(PaymentCardDomainModule paymentCardDomainModule) {
      Preconditions.checkNotNull(paymentCardDomainModule);
      return this;
    }

    @Deprecated
    public Builder paymentCardApiModule(PaymentCardApiModule paymentCardApiModule) {
      Preconditions.checkNotNull(paymentCardApiModule);
      return this;
    }

    @Deprecated
    public Builder userDataInjectionModule(UserDataInjectionModule userDataInjectionModule) {
      Preconditions.checkNotNull(userDataInjectionModule);
      return this;
    }

    @Deprecated
    public Builder customAnalyticsModule(CustomAnalyticsModule customAnalyticsModule) {
      Preconditions.checkNotNull(customAnalyticsModule);
      return this;
    }

    /**
     * loginDataModule, loginUiModule and loginUserDomainModule cover one feature from three
     * packages, yet only the Ui module is kept. Passing a data or domain module has no lasting
     * effect on the builder.
     */
    @Deprecated
    public Builder loginDataModule(LoginDataModule loginDataModule) {
      Preconditions.checkNotNull(loginDataModule);
      return this;
    }

    /**
     * One of the two storing setters. Calling it with instance x and then with y leaves the field
     * holding y.
     */
    public Builder loginUiModule(LoginUiModule loginUiModule) {
      // checkNotNull returns its argument unchanged, so the check and the assignment form one
      // expression. The assignment runs only after the check passes.
      this.loginUiModule = Preconditions.checkNotNull(loginUiModule);
      return this;
    }

    @Deprecated
    public Builder loginUserDomainModule(LoginUserDomainModule loginUserDomainModule) {
      Preconditions.checkNotNull(loginUserDomainModule);
      return this;
    }

    /**
     * The method name and the type SingUpUserDataModule are used exactly as declared. The matching
     * domain setter below is signUpUserDomainModule, taking SignUpUserDomainModule.
     */
    @Deprecated
    public Builder singUpUserDataModule(SingUpUserDataModule singUpUserDataModule) {
      Preconditions.checkNotNull(singUpUserDataModule);
      return this;
    }

    @Deprecated
    public Builder signUpUserDomainModule(SignUpUserDomainModule signUpUserDomainModule) {
      Preconditions.checkNotNull(signUpUserDomainModule);
      return this;
    }

    @Deprecated
    public Builder userDataModule(UserDataModule userDataModule) {
      Preconditions.checkNotNull(userDataModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Deprecated
    public Builder editBillingDataModule(EditBillingDataModule editBillingDataModule) {
      Preconditions.checkNotNull(editBillingDataModule);
      return this;
    }

    @Deprecated
    public Builder profileDataModule(ProfileDataModule profileDataModule) {
      Preconditions.checkNotNull(profileDataModule);
      return this;
    }

    @Deprecated
    public Builder listActivitiesUiModule(ListActivitiesUiModule listActivitiesUiModule) {
      Preconditions.checkNotNull(listActivitiesUiModule);
      return this;
    }

    @Deprecated
    public Builder detailsBookingCompletedModule(DetailsBookingCompletedModule detailsBookingCompletedModule) {
      Preconditions.checkNotNull(detailsBookingCompletedModule);
      return this;
    }

    @Deprecated
    public Builder giveBookingDataInjectionModule(
        GiveBookingDataInjectionModule giveBookingDataInjectionModule) {
      Preconditions.checkNotNull(giveBookingDataInjectionModule);
      return this;
    }

    /**
     * Mirrors loginUiModule(...). The country feature also has data and domain setters just below,
     * but only this Ui module is stored in a field.
     */
    public Builder countryUiModule(CountryUiModule countryUiModule) {
      // If the check throws, countryUiModule keeps the value an earlier call stored, or stays null
      // if there was none. The same holds for loginUiModule.
      this.countryUiModule = Preconditions.checkNotNull(countryUiModule);
      return this;
    }

    @Deprecated
    public Builder countryDataModule(CountryDataModule countryDataModule) {
      Preconditions.checkNotNull(countryDataModule);
      return this;
    }

    @Deprecated
    public Builder countryDomainModule(CountryDomainModule countryDomainModule) {
      Preconditions.checkNotNull(countryDomainModule);
      return this;
    }

    @Deprecated
    public Builder redeemCodeModule(RedeemCodeModule redeemCodeModule) {
      Preconditions.checkNotNull(redeemCodeModule);
      return this;
    }

    /**
     * SharedPreferencesModule and CoreSharedPreferencesModule, taken by a later setter, share the
     * package core_base.commons.sharedPreferences.di but are distinct classes, so each needs its
     * own setter.
     */
    @Deprecated
    public Builder sharedPreferencesModule(SharedPreferencesModule sharedPreferencesModule) {
      Preconditions.checkNotNull(sharedPreferencesModule);
      return this;
    }

    @Deprecated
    public Builder notificationModule(NotificationModule notificationModule) {
      Preconditions.checkNotNull(notificationModule);
      return this;
    }

    @Deprecated
    public Builder favouritesDomainModule(FavouritesDomainModule favouritesDomainModule) {
      Preconditions.checkNotNull(favouritesDomainModule);
      return this;
    }

    @Deprecated
    public Builder loggerModule(LoggerModule loggerModule) {
      Preconditions.checkNotNull(loggerModule);
      return this;
    }

    @Deprecated
    public Builder listActivitiesDataModule(ListActivitiesDataModule listActivitiesDataModule) {
      Preconditions.checkNotNull(listActivitiesDataModule);
      return this;
    }

    @Deprecated
    public Builder currencyModule(CurrencyModule currencyModule) {
      Preconditions.checkNotNull(currencyModule);
      return this;
    }

    @Deprecated
    public Builder coreUserPerformanceAnalyticsModule(
        CoreUserPerformanceAnalyticsModule coreUserPerformanceAnalyticsModule) {
      Preconditions.checkNotNull(coreUserPerformanceAnalyticsModule);
      return this;
    }

    @Deprecated
    public Builder localResourcesManagerModule(
        LocalResourcesManagerModule localResourcesManagerModule) {
      Preconditions.checkNotNull(localResourcesManagerModule);
      return this;
    }

    @Deprecated
    public Builder pageDetailsModule(PageDetailsModule pageDetailsModule) {
      Preconditions.checkNotNull(pageDetailsModule);
      return this;
    }

    @Deprecated
    public Builder managersModule(ManagersModule managersModule) {
      Preconditions.checkNotNull(managersModule);
      return this;
    }

    @Deprecated
    public Builder coreDateUtilsModule(CoreDateUtilsModule coreDateUtilsModule) {
      Preconditions.checkNotNull(coreDateUtilsModule);
      return this;
    }

    @Deprecated
    public Builder pushTokenModule(PushTokenModule pushTokenModule) {
      Preconditions.checkNotNull(pushTokenModule);
      return this;
    }

    @Deprecated
    public Builder coreBookingCityModule(CoreBookingCityModule coreBookingCityModule) {
      Preconditions.checkNotNull(coreBookingCityModule);
      return this;
    }

    @Deprecated
    public Builder locationUiModule(LocationUiModule locationUiModule) {
      Preconditions.checkNotNull(locationUiModule);
      return this;
    }

    @Deprecated
    public Builder coreBookingGroupModule(CoreBookingGroupModule coreBookingGroupModule) {
      Preconditions.checkNotNull(coreBookingGroupModule);
      return this;
    }

    @Deprecated
    public Builder notificationsFeaturesModule(
        NotificationsFeaturesModule notificationsFeaturesModule) {
      Preconditions.checkNotNull(notificationsFeaturesModule);
      return this;
    }

    /**
     * CoreFavouritesDataModule is imported from old_core, while FavouritesDataModule, taken
     * further down, comes from newModules. The names differ only in the Core prefix, so pick the
     * setter whose parameter type matches the instance.
     */
    @Deprecated
    public Builder coreFavouritesDataModule(CoreFavouritesDataModule coreFavouritesDataModule) {
      Preconditions.checkNotNull(coreFavouritesDataModule);
      return this;
    }

    @Deprecated
    public Builder coreUserModule(CoreUserModule coreUserModule) {
      Preconditions.checkNotNull(coreUserModule);
      return this;
    }

    @Deprecated
    public Builder coreDownloadPdfDataModule(CoreDownloadPdfDataModule coreDownloadPdfDataModule) {
      Preconditions.checkNotNull(coreDownloadPdfDataModule);
      return this;
    }

    @Deprecated
    public Builder forgetPasswordDataModule(ForgetPasswordDataModule forgetPasswordDataModule) {
      Preconditions.checkNotNull(forgetPasswordDataModule);
      return this;
    }

    @Deprecated
    public Builder urlModule(UrlModule urlModule) {
      Preconditions.checkNotNull(urlModule);
      return this;
    }

    @Deprecated
    public Builder navigatorInjectionModule(NavigatorInjectionModule navigatorInjectionModule) {
      Preconditions.checkNotNull(navigatorInjectionModule);
      return this;
    }

    @Deprecated
    public Builder coreBookingDetailsModule(CoreBookingDetailsModule coreBookingDetailsModule) {
      Preconditions.checkNotNull(coreBookingDetailsModule);
      return this;
    }

    @Deprecated
    public Builder listActivitiesPresentationModule(
        ListActivitiesPresentationModule listActivitiesPresentationModule) {
      Preconditions.checkNotNull(listActivitiesPresentationModule);
      return this;
    }

    @Deprecated
    public Builder personalDataDataModule(PersonalDataDataModule personalDataDataModule) {
      Preconditions.checkNotNull(personalDataDataModule);
      return this;
    }

    @Deprecated
    public Builder personalDataDomainModule(PersonalDataDomainModule personalDataDomainModule) {
      Preconditions.checkNotNull(personalDataDomainModule);
      return this;
    }

    @Deprecated
    public Builder editPersonalDataPresentationModule(
        EditPersonalDataPresentationModule editPersonalDataPresentationModule) {
      Preconditions.checkNotNull(editPersonalDataPresentationModule);
      return this;
    }

    /**
     * FogetPasswordDomainModule is imported from
     * com.braririo.coreUser.modules.forgetPassword.domain.di. Its data-side counterpart,
     * ForgetPasswordDataModule, is taken by forgetPasswordDataModule.
     */
    @Deprecated
    public Builder fogetPasswordDomainModule(FogetPasswordDomainModule fogetPasswordDomainModule) {
      Preconditions.checkNotNull(fogetPasswordDomainModule);
      return this;
    }

    /**
     * CoreRequestInvoiceDataModule is imported from
     * com.braririo.coreBookings.modules.requestInvoce.data, which, unlike most module packages
     * imported here, has no trailing di segment.
     */
    @Deprecated
    public Builder coreRequestInvoiceDataModule(
        CoreRequestInvoiceDataModule coreRequestInvoiceDataModule) {
      Preconditions.checkNotNull(coreRequestInvoiceDataModule);
      return this;
    }

    @Deprecated
    public Builder customCrashlyticsModule(CustomCrashlyticsModule customCrashlyticsModule) {
      Preconditions.checkNotNull(customCrashlyticsModule);
      return this;
    }

    @Deprecated
    public Builder coreListActivitiesDomainModule(
        CoreListActivitiesDomainModule coreListActivitiesDomainModule) {
      Preconditions.checkNotNull(coreListActivitiesDomainModule);
      return this;
    }

    @Deprecated
    public Builder geofencesDomainModule(GeofencesDomainModule geofencesDomainModule) {
      Preconditions.checkNotNull(geofencesDomainModule);
      return this;
    }

    @Deprecated
    public Builder coreSharedPreferencesModule(
        CoreSharedPreferencesModule coreSharedPreferencesModule) {
      Preconditions.checkNotNull(coreSharedPreferencesModule);
      return this;
    }

    @Deprecated
    public Builder destinationsDataModule(DestinationsDataModule destinationsDataModule) {
      Preconditions.checkNotNull(destinationsDataModule);
      return this;
    }

    @Deprecated
    public Builder coreModifyBookingModule(CoreModifyBookingModule coreModifyBookingModule) {
      Preconditions.checkNotNull(coreModifyBookingModule);
      return this;
    }

    @Deprecated
    public Builder coreDownloadPdfDomainModule(
        CoreDownloadPdfDomainModule coreDownloadPdfDomainModule) {
      Preconditions.checkNotNull(coreDownloadPdfDomainModule);
      return this;
    }

    /**
     * crashModule, customCrashlyticsModule and loggerModule all take types from
     * com.braririo.trackErrors subpackages, and the builder retains none of them.
     */
    @Deprecated
    public Builder crashModule(CrashModule crashModule) {
      Preconditions.checkNotNull(crashModule);
      return this;
    }

    @Deprecated
    public Builder giveBookingDomainInjectModule(
        GiveBookingDomainInjectModule giveBookingDomainInjectModule) {
      Preconditions.checkNotNull(giveBookingDomainInjectModule);
      return this;
    }

    /**
     * databaseModule and the gsonModule setter below take types from com.braririo.newApp packages,
     * whereas networkModule takes one from old_core. The builder treats both families the same
     * way, checking and discarding.
     */
    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    @Deprecated
    public Builder deepLinkDataModule(DeepLinkDataModule deepLinkDataModule) {
      Preconditions.checkNotNull(deepLinkDataModule);
      return this;
    }

    @Deprecated
    public Builder coreBookingProcessDataModule(
        CoreBookingProcessDataModule coreBookingProcessDataModule) {
      Preconditions.checkNotNull(coreBookingProcessDataModule);
      return this;
    }

    @Deprecated
    public Builder coreBookingProcessDomainModule(
        CoreBookingProcessDomainModule coreBookingProcessDomainModule) {
      Preconditions.checkNotNull(coreBookingProcessDomainModule);
      return this;
    }

    @Deprecated
    public Builder favouritesDataModule(FavouritesDataModule favouritesDataModule) {
      Preconditions.checkNotNull(favouritesDataModule);
      return this;
    }

    @Deprecated
    public Builder coreActivitiesDataModule(CoreActivitiesDataModule coreActivitiesDataModule) {
      Preconditions.checkNotNull(coreActivitiesDataModule);
      return this;
    }

    @Deprecated
    public Builder coreFavouritesDomainModule(
        CoreFavouritesDomainModule coreFavouritesDomainModule) {
      Preconditions.checkNotNull(coreFavouritesDomainModule);
      return this;
    }

    @Deprecated
    public Builder gsonModule(GsonModule gsonModule) {
      Preconditions.checkNotNull(gsonModule);
      return this;
    }

    @Deprecated
    public Builder notificationGeofencesPresentationModule(
        NotificationGeofencesPresentationModule notificationGeofencesPresentationModule) {
      Preconditions.checkNotNull(notificationGeofencesPresentationModule);
      return this;
    }

    /**
     * The bookings cancel, modify and details modules each have their own setter spread through
     * the builder, and none of them is stored.
     */
    @Deprecated
    public Builder coreBookingCancelDomainModule(
        CoreBookingCancelDomainModule coreBookingCancelDomainModule) {
      Preconditions.checkNotNull(coreBookingCancelDomainModule);
      return this;
    }

    /**
     * The parameter type is written with its full package,
     * com.braririo.old_core.modules.cart.data.di, instead of an import. Only that exact class is
     * accepted here.
     */
    @Deprecated
    public Builder cartDataModule(
        com.braririo.old_core.modules.cart.data.di.CartDataModule cartDataModule) {
      Preconditions.checkNotNull(cartDataModule);
      return this;
    }

    /**
     * This is the same check-and-drop shape as the other deprecated setters. Its CartDomainModule
     * comes from com.braririo.newModules.cart.domain.di, a different package from the cart data
     * module above.
     */
    @Deprecated
    public Builder cartDomainModule(CartDomainModule cartDomainModule) {
      Preconditions.checkNotNull(cartDomainModule);
      return this;
    }
  }
}
