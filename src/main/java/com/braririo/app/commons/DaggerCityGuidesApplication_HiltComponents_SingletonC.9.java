/*
 * Builds and wires the application-wide object graph for Dagger Hilt: crash reporting and logging,
 * analytics, the shared HTTP client and several Retrofit instances, database DAOs,
 * shared-preference managers, repositories, use cases, validators and the factories for two
 * push-token workers. SingletonCImpl keeps one Provider field per binding, and SwitchingProvider
 * turns an integer id into the code that builds that binding. Each case gets its inputs by calling
 * get() on other provider fields of the same component, so asking for one object can pull in a
 * whole chain of others first. For example, building the HTTP client needs the logger, and the
 * logger needs the crash reporter, which needs the crashlytics wrapper. A case may only depend on
 * other bindings, never on itself through that chain, or the get() calls would recurse without
 * end.
 */
package com.braririo.app.commons;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.work.WorkerParameters;
import com.braririo.activities.commons.managers.di.FavouriteManagersModule_ProvidesFavouriteManagerFactory;
import com.braririo.activities.modules.activitiesRelated.domain.di.ActivitiesRelatedDomainModule_BindsGetActivitiesRelatedByBookingIdUseCaseFactory;
import com.braririo.activities.modules.activitiesRelated.domain.di.ActivitiesRelatedDomainModule_BindsGetActivitiesRelatedUseCaseFactory;
import com.braririo.activities.modules.activityDetails.domain.di.ActivitiesDomainModule_ProvidesBraririoActivitiesUseCaseFactory;
import com.braririo.activities.modules.favourites.domain.FavouriteManager;
import com.braririo.activities.modules.favourites.domain.useCases.AddProductToFavouriteListUseCase;
import com.braririo.activities.modules.favourites.domain.useCases.DeleteProductFromFavouriteListUseCase;
import com.braririo.app.commons.analytics.adjust.AdjustModule_ProvidesAdjustImplFactory;
import com.braririo.app.commons.analytics.adjust.AdjustModule_ProvidesApiAdjustEndPointFactory;
import com.braririo.app.commons.analytics.adjust.AdjustModule_ProvidesApiAdjustFactory;
import com.braririo.app.commons.analytics.adjust.AdjustModule_ProvidesApiAdjustRetrofitFactory;
import com.braririo.app.commons.analytics.firebase.CustomAnalyticsModule_ProvidesCustomAnalyticsImplFactory;
import com.braririo.app.commons.analytics.firebase.CustomAnalyticsModule_ProvidesGsonFirebaseFactory;
import com.braririo.app.data.db.AppDatabase;
import com.braririo.app.managers.di.ManagersModule_ProvidesCurrencyManagerFactory;
import com.braririo.coreActivities.commons.data.api.CoreActivitiesApiApp;
import com.braririo.coreActivities.modules.activities.data.db.NewFavouritesActivitiesDao;
import com.braririo.coreActivities.modules.activities.data.di.CoreActivitiesDataModule_ProvidesCoreActivitiesApiAppFactory;
import com.braririo.coreActivities.modules.activities.data.di.CoreActivitiesDataModule_ProvidesCoreActivitiesApiAppRetrofitFactory;
import com.braririo.coreActivities.modules.activities.data.di.CoreActivitiesDataModule_ProvidesCoreBraririoActivityResumeResponseMapperFactory;
import com.braririo.coreActivities.modules.activities.data.di.CoreActivitiesDataModule_ProvidesFavouritesActivitiesRepositoryFactory;
import com.braririo.coreActivities.modules.activities.data.repositories.ActivityDetailsRepository;
import com.braririo.coreActivities.modules.activities.data.repositories.ActivityDetailsRepositoryImpl;
import com.braririo.coreActivities.modules.activities.data.repositories.FavouritesActivitiesRepository;
import com.braririo.coreActivities.modules.activities.presentation.mappers.BraririoActivityDetailsUiMapper;
import com.braririo.coreActivities.modules.listActivities.data.di.ListActivitiesDataModule_ProvidesMeetingPointApiMapperFactory;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.di.ListActivitiesUiModule_ProvidesNumberFormatUiMapperFactory;
import com.braririo.coreAnalytics.modules.adjust.api.AdjustApi;
import com.braririo.coreBookings.modules.bookingDetails.data.api.CoreBookingsApiApp;
import com.braririo.coreBookings.modules.bookingDetails.data.db.dao.CoreBookingDao;
import com.braririo.coreBookings.modules.bookingDetails.data.di.CoreBookingDetailsModule_ProvidesBookingsApiAppRetrofitFactory;
import com.braririo.coreBookings.modules.bookingDetails.data.di.CoreBookingDetailsModule_ProvidesCoreBookingsApiAppFactory;
import com.braririo.coreBookings.modules.bookingDetails.data.di.CoreBookingDetailsModule_ProvidesCoreBookingsRepositoryFactory;
import com.braririo.coreBookings.modules.bookingDetails.data.repositories.CoreBookingsDetailsRepository;
import com.braririo.coreBookings.modules.bookingsCity.data.di.CoreBookingCityModule_ProvidesCoreBookingCityRepositoryImplFactory;
import com.braririo.coreBookings.modules.bookingsCity.data.repositories.CoreBookingCityRepository;
import com.braririo.coreBookings.modules.bookingsGroup.data.di.CoreBookingGroupModule_ProvidesCorePendingBookingGroupRepositoryImplFactory;
import com.braririo.coreBookings.modules.bookingsGroup.data.repositories.CoreBookingsGroupRepository;
import com.braririo.coreBookings.modules.cancelReceiveRefund.domain.di.CoreBookingCancelDomainModule_ProvidesCoreGetBookingDataUseCaseFactory;
import com.braririo.coreBookings.modules.cancelReceiveRefund.domain.mappers.BookingCancelFromDomainToRequestMapper;
import com.braririo.coreNotifications.core.managers.NotificationResourcesManager;
import com.braririo.corePushToken.data.api.PushTokenApi;
import com.braririo.corePushToken.data.api.TokenApi;
import com.braririo.corePushToken.data.di.PushTokenModule_ProvidesOldTokenRepositoryFactory;
import com.braririo.corePushToken.data.di.PushTokenModule_ProvidesPushTokenApiFactory;
import com.braririo.corePushToken.data.di.PushTokenModule_ProvidesTokenApiFactory;
import com.braririo.corePushToken.data.di.PushTokenModule_ProvidesTokenRepositoryFactory;
import com.braririo.corePushToken.data.repositories.OldTokenRepository;
import com.braririo.corePushToken.data.repositories.TokenRepository;
import com.braririo.corePushToken.domain.SendTokenWorker;
import com.braririo.corePushToken.domain.SendTokenWorker_AssistedFactory;
import com.braririo.corePushToken.domain.SetupFcmTokenWorker;
import com.braririo.corePushToken.domain.SetupFcmTokenWorker_AssistedFactory;
import com.braririo.coreUser.app.data.api.ProfileApiApp;
import com.braririo.coreUser.app.data.api.UserApiApp;
import com.braririo.coreUser.app.data.di.AuthUserDataModule_ProvidesAuthUserApiAppFactory;
import com.braririo.coreUser.modules.editBillingData.data.api.BillingApiApp;
import com.braririo.coreUser.modules.editBillingData.data.api.mappers.BillingTypeMapper;
import com.braririo.coreUser.modules.editBillingData.data.api.mappers.DocumentTypeMapper;
import com.braririo.coreUser.modules.editBillingData.data.api.mappers.GetBillingDataMapper;
import com.braririo.coreUser.modules.editBillingData.data.api.mappers.SaveBillingDataMapper;
import com.braririo.coreUser.modules.editBillingData.data.di.EditBillingDataModule_ProvidesApiAppRetrofitFactory;
import com.braririo.coreUser.modules.editBillingData.data.di.EditBillingDataModule_ProvidesBillingDataApiAppFactory;
import com.braririo.coreUser.modules.editBillingData.data.di.EditBillingDataModule_ProvidesBillingDataFromResponseToDbMapperFactory;
import com.braririo.coreUser.modules.editBillingData.data.di.EditBillingDataModule_ProvidesBillingRepositoryFactory;
import com.braririo.coreUser.modules.editBillingData.data.di.EditBillingDataModule_ProvidesBillingTypeMapperFactory;
import com.braririo.coreUser.modules.editBillingData.data.di.EditBillingDataModule_ProvidesDocumentTypeMapperFactory;
import com.braririo.coreUser.modules.editBillingData.data.di.EditBillingDataModule_ProvidesGetBillingDataMapperFactory;
import com.braririo.coreUser.modules.editBillingData.data.di.EditBillingDataModule_ProvidesSaveBillingDataMapperFactory;
import com.braririo.coreUser.modules.editBillingData.data.mappers.BillingDataFromResponseToDbMapper;
import com.braririo.coreUser.modules.login.data.api.mappers.AuthUserErrorResponseDataMapper;
import com.braririo.coreUser.modules.login.data.api.mappers.LoginResponseDataMapper;
import com.braririo.coreUser.modules.login.data.di.LoginDataModule_ProvidesLoginErrorResponseDataMapperFactory;
import com.braririo.coreUser.modules.login.data.di.LoginDataModule_ProvidesLoginResponseDataMapperFactory;
import com.braririo.coreUser.modules.paymentCards.data.di.PaymentCardApiModule_ProvidesApiAppFactory;
import com.braririo.coreUser.modules.paymentCards.data.di.PaymentCardApiModule_ProvidesApiAppRetrofitFactory;
import com.braririo.coreUser.modules.profile.data.NewUserProfileRepository;
import com.braririo.coreUser.modules.profile.data.di.ProfileDataModule_ProvidesNewUserProfileRepositoryFactory;
import com.braririo.coreUser.modules.user.data.di.UserDataModule_ProvidesRefreshUserResponseDataMapperFactory;
import com.braririo.coreUser.modules.user.data.di.UserDataModule_ProvidesUserDbDataMapperFactory;
import com.braririo.coreUser.modules.user.data.di.UserDataModule_ProvidesUserRepositoryFactory;
import com.braririo.coreUser.modules.user.data.mappers.RefreshUserResponseDataMapper;
import com.braririo.coreUser.modules.user.domain.di.UserDomainModule_ProvidesGetUserUseCaseFactory;
import com.braririo.coreUser.modules.user.domain.di.UserDomainModule_ProvidesNewUserManagerFactory;
import com.braririo.coreUser.modules.user.domain.di.UserDomainModule_ProvidesRefreshUserUseCaseFactory;
import com.braririo.coreUser.modules.user.domain.di.UserDomainModule_ProvidesUserManagerFactory;
import com.braririo.coreUser.modules.user.domain.mappers.UserDomainMapper;
import com.braririo.coreUser.modules.user.domain.useCases.GetUserUseCase;
import com.braririo.coreUser.modules.user.domain.useCases.RefreshUserUseCase;
import com.braririo.core_base.app.data.sharedPreferences.SharedPreferenceManager;
import com.braririo.core_base.commons.network.CoreNetworkUtils;
import com.braririo.core_base.commons.sharedPreferences.NewSharedPreferencesManager;
import com.braririo.core_base.commons.sharedPreferences.di.CoreSharedPreferencesModule_ProvidesSharedPreferencesFactory;
import com.braririo.core_base.commons.sharedPreferences.di.SharedPreferencesModule_ProvidesSharedPreferencesManagerFactory;
import com.braririo.core_base.commons.validators.di.ValidationModule_ProvidesValidateAddressUseCaseFactory;
import com.braririo.core_base.commons.validators.di.ValidationModule_ProvidesValidateCityUseCaseFactory;
import com.braririo.core_base.commons.validators.di.ValidationModule_ProvidesValidateDocumentCifUseCaseFactory;
import com.braririo.core_base.commons.validators.di.ValidationModule_ProvidesValidateDocumentIdentificationDefualtUseCaseFactory;
import com.braririo.core_base.commons.validators.di.ValidationModule_ProvidesValidateDocumentNifUseCaseFactory;
import com.braririo.core_base.commons.validators.di.ValidationModule_ProvidesValidateDocumentPassportUseCaseFactory;
import com.braririo.core_base.commons.validators.di.ValidationModule_ProvidesValidateDocumentVatUseCaseFactory;
import com.braririo.core_base.commons.validators.di.ValidationModule_ProvidesValidateNameSurnameUseCaseFactory;
import com.braririo.core_base.commons.validators.di.ValidationModule_ProvidesValidatePostalCodeUseCaseFactory;
import com.braririo.core_base.commons.validators.di.ValidationModule_ProvidesValidateTypeDocumentUseCaseFactory;
import com.braririo.core_base.modules.countries.data.di.CountryDataModule_ProvidesCountryRepositoryFactory;
import com.braririo.core_base.modules.countries.data.localResources.CountryLocalResources;
import com.braririo.core_base.modules.countries.data.localResources.mappers.CountryLocalResourcesDataMapper;
import com.braririo.core_base.modules.countries.domain.di.CountryDomainModule_ProvidesGetCountriesPrefixesUseCaseFactory;
import com.braririo.core_base.modules.countries.domain.mappers.CountryDomainMapper;
import com.braririo.core_base.modules.countries.domain.repositories.CountryRepository;
import com.braririo.core_base.presentation.di.BaseUiModule_ProvidesJavaLocaleFactory;
import com.braririo.newApp.commons.gson.GsonModule_ProvidesGsonFactory;
import com.braririo.newApp.commons.sharedPreferences.di.AppSharedPreferencesManagerModule_ProvidesAppSharedPreferencesManagerFactory;
import com.braririo.newApp.data.api.di.ApiDataInjectionModule_ProvidesApiAppRetrofitFactory;
import com.braririo.newApp.data.api.di.ApiDataInjectionModule_ProvidesApiAuthRetrofitFactory;
import com.braririo.newApp.data.api.di.ApiDataInjectionModule_ProvidesClientFactory;
import com.braririo.newApp.data.api.di.ApiDataInjectionModule_ProvidesCoreApiAuthFactory;
import com.braririo.newApp.data.api.di.ApiDataInjectionModule_ProvidesNewCoreApiAuthFactory;
import com.braririo.newApp.data.api.di.ApiDataInjectionModule_ProvidesUrlsFactory;
import com.braririo.newApp.data.di.DatabaseModule_ProvidesAppDatabaseFactory;
import com.braririo.newApp.data.di.DatabaseModule_ProvidesAuthTokenDaoFactory;
import com.braririo.newApp.data.di.DatabaseModule_ProvidesBookingDaoFactory;
import com.braririo.newApp.data.di.DatabaseModule_ProvidesFavouriteActivityDaoFactory;
import com.braririo.newApp.data.di.DatabaseModule_ProvidesUserDaoFactory;
import com.braririo.newApp.data.urls.di.UrlModule_ProvidesUrlUtilsFactory;
import com.braririo.newApp.presentation.navigator.NavigatorInjectionModule_ProvidesActivitiesNavigatorFactory;
import com.braririo.newApp.presentation.navigator.NavigatorInjectionModule_ProvidesAppNavigatorFactory;
import com.braririo.newApp.presentation.navigator.NavigatorInjectionModule_ProvidesBookingsNavigatorFactory;
import com.braririo.newApp.presentation.navigator.NavigatorInjectionModule_ProvidesOldCoreNavigatorFactory;
import com.braririo.newApp.presentation.navigator.NavigatorInjectionModule_ProvidesProfileNavigatorFactory;
import com.braririo.newApp.presentation.notifications.di.AppNotificationsModule_ProvidesNotificationIntentManagerFactory;
import com.braririo.newApp.presentation.notifications.di.AppNotificationsModule_ProvidesNotificationResourcesManagerFactory;
import com.braririo.newModules.cart.domain.di.CartDomainModule_ProvidesGetInitialUrlUseCaseFactory;
import com.braririo.newModules.deepLinks.data.di.DeepLinkDataModule_ProvidesRepositoryFactory;
import com.braririo.newModules.deepLinks.domain.repository.AffiliateRepository;
import com.braririo.notifications.core.di.NotificationModule_ProvidesNotificationModelFactoryFactory;
import com.braririo.notifications.managers.NotificationIntentManager;
import com.braririo.old_core.app.commons.network.di.NetworkModule_ProvidesCoreNetworkUtilsFactory;
import com.braririo.old_core.app.data.api.CoreApiAuth;
import com.braririo.old_core.modules.cart.data.di.CartDataModule_ProvidesCartResponseMapperFactory;
import com.braririo.old_core.modules.cart.data.di.CartDataModule_ProvidesNewCoreCartRepositoryImplFactory;
import com.braririo.old_core.modules.cart.data.mappers.CartResponseMapper;
import com.braririo.old_core.modules.download_pdfs.data.DownloadPdfRepository;
import com.braririo.old_core.modules.download_pdfs.data.di.CoreDownloadPdfDataModule_ProvidesDownloadPdfRepositoryFactory;
import com.braririo.old_core.modules.download_pdfs.domain.di.CoreDownloadPdfDomainModule_ProvidesCoreDownloadPdfUseCaseFactory;
import com.braririo.old_core.modules.user.data.OldCoreUserRepository;
import com.braririo.old_core.modules.user.data.di.CoreUserModule_ProvidesCoreUserRepositoryFactory;
import com.braririo.old_core.newApp.data.api.NewCoreApiAuth;
import com.braririo.old_core.newModules.auth.data.db.NewCoreAuthTokenDao;
import com.braririo.old_core.newModules.auth.data.repositories.AuthTokenDataModule_ProvidesUserRepositoryFactory;
import com.braririo.old_core.newModules.user.presentation.UserPresentationModule_ProvidesUserResourceTextFactory;
import com.braririo.trackErrors.crash.Crash;
import com.braririo.trackErrors.crash.CrashModule_ProvidesCrashFactory;
import com.braririo.trackErrors.crashlytics.CustomCrashlytics;
import com.braririo.trackErrors.crashlytics.CustomCrashlyticsModule_BindCustomCrashlyticsFactory;
import com.braririo.trackErrors.logger.Logger;
import com.braririo.trackErrors.logger.LoggerModule_ProvidesLoggerFactory;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import java.util.Locale;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Outer holder for the singleton component implementation; its only shown content is the nested
 * SingletonCImpl class.
 */
public final class DaggerCityGuidesApplication_HiltComponents_SingletonC {

  /**
   * Application-scoped component: the Provider fields below are the shared entry points that every
   * case in SwitchingProvider reads from when it needs a dependency, so changing which provider a
   * field holds changes the input of every binding that calls that field's get().
   */
  private static final class SingletonCImpl extends CityGuidesApplication_HiltComponents.SingletonC {
    /**
     * Feeds the crash binding; the crashlytics wrapper it supplies is built only from the debug
     * flag, with no other dependency.
     */
    private Provider<CustomCrashlytics> bindCustomCrashlyticsProvider;

    /**
     * Declared as the ActivityDetailsRepository interface; the activities use case gets its
     * repository through this field rather than naming the concrete class, even though one case
     * builds ActivityDetailsRepositoryImpl directly with its constructor.
     */
    private Provider<ActivityDetailsRepository> bindsActivitiesRepositoryProvider;

    private Provider<AdjustApi> providesApiAdjustProvider;

    /**
     * Retrofit used only for the Adjust API; it is kept apart from the app Retrofit because it is
     * built with an Adjust endpoint string rather than the app's named strings.
     */
    private Provider<Retrofit> providesApiAdjustRetrofitProvider;

    /**
     * Typed as ProfileApiApp and read only by the new user profile repository, which pairs it with
     * the user DAO.
     */
    private Provider<ProfileApiApp> providesApiAppProvider;

    /**
     * First of three app Retrofit providers; in the shown code the push-token API and the
     * auth-user API are both derived from this one instance source.
     */
    private Provider<Retrofit> providesApiAppRetrofitProvider;

    /**
     * Second app Retrofit provider; the payment-card API module builds its own Retrofit from the
     * same Gson, client, named string and network utilities, and only the payment-card API reads
     * it.
     */
    private Provider<Retrofit> providesApiAppRetrofitProvider2;

    /**
     * Third app Retrofit provider, read only by the billing-data API; like the other two it is
     * built by its own module from identical inputs.
     */
    private Provider<Retrofit> providesApiAppRetrofitProvider3;

    /**
     * Retrofit for the auth API; both NewCoreApiAuth and CoreApiAuth are created from it, so a
     * change here affects both auth API objects.
     */
    private Provider<Retrofit> providesApiAuthRetrofitProvider;

    /**
     * Single source of the database; the user, auth-token, favourite-activity and booking DAOs are
     * all obtained from whatever this provider returns.
     */
    private Provider<AppDatabase> providesAppDatabaseProvider;

    /**
     * Shared-preference manager built from a named string and the raw SharedPreferences; the
     * booking group, booking city and booking details repositories all read it.
     */
    private Provider<SharedPreferenceManager> providesAppSharedPreferencesManagerProvider;

    private Provider<NewCoreAuthTokenDao> providesAuthTokenDaoProvider;

    private Provider<UserApiApp> providesAuthUserApiAppProvider;

    private Provider<BillingApiApp> providesBillingDataApiAppProvider;

    /**
     * Maps billing response data into the stored form; used only as the fifth argument of the
     * billing repository.
     */
    private Provider<BillingDataFromResponseToDbMapper> providesBillingDataFromResponseToDbMapperProvider;

    private Provider<BillingTypeMapper> providesBillingTypeMapperProvider;

    private Provider<CoreBookingDao> providesBookingDaoProvider;

    private Provider<Retrofit> providesBookingsApiAppRetrofitProvider;

    private Provider<CartResponseMapper> providesCartResponseMapperProvider;

    /**
     * The OkHttpClient that every Retrofit binding in this component receives; its interceptors,
     * debug setting and identifiers therefore apply to Adjust, app, auth, activities, bookings,
     * payment-card and billing calls alike.
     */
    private Provider<OkHttpClient> providesClientProvider;

    private Provider<CoreActivitiesApiApp> providesCoreActivitiesApiAppProvider;

    private Provider<Retrofit> providesCoreActivitiesApiAppRetrofitProvider;

    private Provider<CoreApiAuth> providesCoreApiAuthProvider;

    private Provider<CoreBookingCityRepository> providesCoreBookingCityRepositoryImplProvider;

    private Provider<CoreBookingsApiApp> providesCoreBookingsApiAppProvider;

    private Provider<CoreBookingsDetailsRepository> providesCoreBookingsRepositoryProvider;

    /**
     * Network utilities passed to every app, auth, activities, bookings, payment-card and billing
     * Retrofit builder in the shown cases, but not to the Adjust Retrofit.
     */
    private Provider<CoreNetworkUtils> providesCoreNetworkUtilsProvider;

    private Provider<CoreBookingsGroupRepository> providesCorePendingBookingGroupRepositoryImplProvider;

    private Provider<OldCoreUserRepository> providesCoreUserRepositoryProvider;

    private Provider<CountryDomainMapper> providesCountryDomainMapperProvider;

    private Provider<CountryLocalResourcesDataMapper> providesCountryLocalResourcesDataMapperProvider;

    private Provider<CountryLocalResources> providesCountryLocalResourcesProvider;

    private Provider<CountryRepository> providesCountryRepositoryProvider;

    private Provider<Crash> providesCrashProvider;

    private Provider<DocumentTypeMapper> providesDocumentTypeMapperProvider;

    private Provider<DownloadPdfRepository> providesDownloadPdfRepositoryProvider;

    private Provider<NewFavouritesActivitiesDao> providesFavouriteActivityDaoProvider;

    /**
     * Favourite manager shared by both related-activities use cases, so they work on the same add
     * and delete use-case pair.
     */
    private Provider<FavouriteManager> providesFavouriteManagerProvider;

    private Provider<FavouritesActivitiesRepository> providesFavouritesActivitiesRepositoryProvider;

    private Provider<GetBillingDataMapper> providesGetBillingDataMapperProvider;

    private Provider<GetUserUseCase> providesGetUserUseCaseProvider;

    /**
     * Gson reserved for analytics; in the shown cases only the custom analytics binding reads it,
     * while every Retrofit builder reads the general Gson below.
     */
    private Provider<Gson> providesGsonFirebaseProvider;

    /**
     * General Gson used by every Retrofit builder and by the NewSharedPreferencesManager binding.
     */
    private Provider<Gson> providesGsonProvider;

    /**
     * Locale taken from the base UI module instance; the number-format mapper is its only shown
     * reader.
     */
    private Provider<Locale> providesJavaLocaleProvider;

    /**
     * Logger read by analytics, Adjust, the HTTP client and the cart response mapper; because the
     * client needs it, building any Retrofit also builds the logger and, through it, the crash
     * reporting chain.
     */
    private Provider<Logger> providesLoggerProvider;

    private Provider<AuthUserErrorResponseDataMapper> providesLoginErrorResponseDataMapperProvider;

    private Provider<LoginResponseDataMapper> providesLoginResponseDataMapperProvider;

    private Provider<NewCoreApiAuth> providesNewCoreApiAuthProvider;

    private Provider<NewUserProfileRepository> providesNewUserProfileRepositoryProvider;

    private Provider<NotificationIntentManager> providesNotificationIntentManagerProvider;

    private Provider<NotificationResourcesManager> providesNotificationResourcesManagerProvider;

    /**
     * Repository used by each SendTokenWorker the worker factory creates; it is fetched from this
     * field at worker creation time.
     */
    private Provider<OldTokenRepository> providesOldTokenRepositoryProvider;

    private Provider<PushTokenApi> providesPushTokenApiProvider;

    private Provider<RefreshUserResponseDataMapper> providesRefreshUserResponseDataMapperProvider;

    private Provider<RefreshUserUseCase> providesRefreshUserUseCaseProvider;

    /**
     * Affiliate repository read only by the initial-URL use case; it sits on top of
     * NewSharedPreferencesManager.
     */
    private Provider<AffiliateRepository> providesRepositoryProvider;

    private Provider<SaveBillingDataMapper> providesSaveBillingDataMapperProvider;

    /**
     * NewSharedPreferencesManager built from the application context and the general Gson; its
     * only shown reader is the deep-link affiliate repository.
     */
    private Provider<NewSharedPreferencesManager> providesSharedPreferencesManagerProvider;

    /**
     * Raw SharedPreferences from the application context; the app shared-preference manager wraps
     * it.
     */
    private Provider<SharedPreferences> providesSharedPreferencesProvider;

    /**
     * Token API built with no arguments, unlike the push-token API which comes from the app
     * Retrofit; both the old token repository and the token repository read it.
     */
    private Provider<TokenApi> providesTokenApiProvider;

    /**
     * Repository handed to each SetupFcmTokenWorker the worker factory creates.
     */
    private Provider<TokenRepository> providesTokenRepositoryProvider;

    // Builds the singleton's bindings by index.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Chooses which case get0 runs; it is fixed for the life of the provider, so each
       * SwitchingProvider instance always builds the same binding.
       */
      private final int id;

      /**
       * Builds the binding for this provider's id. The (T) casts are unchecked, so the id must
       * match the type of the field that holds the provider; a mismatch would not fail here but
       * where the caller first uses the result, as a ClassCastException.
       */
      private T get0() {
        // Covers ids 0 to 99; every branch returns a freshly built value from a module call, a
        // constructor or an anonymous factory, and whether repeated get() calls share one instance
        // is decided by whatever wraps the provider in its field, not by this switch.
        switch (id) {
          case 0:
          // Logger needs both the crash reporter and a Sentry-style reporter object from a
          // component method, so asking for the logger first resolves the crash chain.
          return (T) LoggerModule_ProvidesLoggerFactory.providesLogger(singletonCImpl.providesCrashProvider.get(),
              singletonCImpl.appCustomSentryImpl());

          case 1:
          // Crash reporter wraps the crashlytics object; any binding that asks for the logger also
          // reaches this one through it.
          return (T) CrashModule_ProvidesCrashFactory.providesCrash(singletonCImpl.bindCustomCrashlyticsProvider.get());

          case 2:
          // Only the debug flag from the API module instance is passed in, so crash behaviour can
          // differ between debug and release builds.
          return (T) CustomCrashlyticsModule_BindCustomCrashlyticsFactory.bindCustomCrashlytics(singletonCImpl.apiDataInjectionModule.providesIsDebug());

          case 3:
          // Analytics needs the logger, the application context, the debug flag and the analytics
          // Gson; it is the only shown reader of that Gson.
          return (T) CustomAnalyticsModule_ProvidesCustomAnalyticsImplFactory.providesCustomAnalyticsImpl(singletonCImpl.providesLoggerProvider.get(),
              ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              singletonCImpl.apiDataInjectionModule.providesIsDebug(),
              singletonCImpl.providesGsonFirebaseProvider.get());

          case 4:
          // No inputs, so the analytics Gson is configured apart from the general Gson used for
          // network calls.
          return (T) CustomAnalyticsModule_ProvidesGsonFirebaseFactory.providesGsonFirebase();

          case 5:
          // Adjust implementation takes the same logger, context and debug flag as analytics, plus
          // the Adjust API, which pulls in the Adjust Retrofit and with it the shared client.
          return (T) AdjustModule_ProvidesAdjustImplFactory.providesAdjustImpl(singletonCImpl.providesLoggerProvider.get(),
              ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              singletonCImpl.apiDataInjectionModule.providesIsDebug(),
              singletonCImpl.providesApiAdjustProvider.get());

          case 6:
          // The Adjust API is derived from the Adjust Retrofit; nothing else in the shown cases
          // reads that Retrofit.
          return (T) AdjustModule_ProvidesApiAdjustFactory.providesApiAdjust(singletonCImpl.providesApiAdjustRetrofitProvider.get());

          case 7:
          // The endpoint comes from a static factory call rather than a provider field, so it is
          // computed each time this case runs; Gson and client are the same shared ones used by
          // the app Retrofits.
          return (T) AdjustModule_ProvidesApiAdjustRetrofitFactory.providesApiAdjustRetrofit(singletonCImpl.providesGsonProvider.get(),
              singletonCImpl.providesClientProvider.get(),
              AdjustModule_ProvidesApiAdjustEndPointFactory.providesApiAdjustEndPoint());

          case 8:
          // General Gson with no inputs; Retrofit builders and the shared-preference manager read
          // it.
          return (T) GsonModule_ProvidesGsonFactory.providesGson();

          case 9:
          // Client construction takes the API module instance, context, debug flag, two string
          // inputs from component methods, the logger and the package name; since it needs the
          // logger, the crash chain is built before the client.
          return (T) ApiDataInjectionModule_ProvidesClientFactory.providesClient(singletonCImpl.apiDataInjectionModule,
              ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              singletonCImpl.apiDataInjectionModule.providesIsDebug(), singletonCImpl.namedString2(),
              singletonCImpl.deviceUserIdQualifierString(),
              singletonCImpl.providesLoggerProvider.get(),
              CommonModule_ProvidesPackageNameFactory.providesPackageName());

          case 10:
          // Navigator bindings take no inputs, so they can be requested without resolving any
          // other dependency.
          return (T) NavigatorInjectionModule_ProvidesAppNavigatorFactory.providesAppNavigator();

          case 11:
          return (T) NavigatorInjectionModule_ProvidesOldCoreNavigatorFactory.providesOldCoreNavigator();

          case 12:
          // Combines a named string from a component method with the raw SharedPreferences
          // binding.
          return (T) AppSharedPreferencesManagerModule_ProvidesAppSharedPreferencesManagerFactory.providesAppSharedPreferencesManager(singletonCImpl.namedString3(),
              singletonCImpl.providesSharedPreferencesProvider.get());

          case 13:
          // Raw SharedPreferences needs only the application context.
          return (T) CoreSharedPreferencesModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14:
          // Currency manager gets its preference manager from a component method call rather than
          // from a provider field.
          return (T) ManagersModule_ProvidesCurrencyManagerFactory.providesCurrencyManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              singletonCImpl.guidesSharedPreferencesManager());

          case 15:
          // Worker factory: WorkManager supplies the context and parameters at run time, and the
          // repository is fetched only inside create, so building the factory itself does not
          // build the repository or its API chain.
          return (T) new SendTokenWorker_AssistedFactory() {
            @Override
            public SendTokenWorker create(Context context, WorkerParameters workerParams) {
              // The repository is read from the provider on every create call, so each worker gets
              // whatever the provider returns at that moment.
              return new SendTokenWorker(context, workerParams,
                  SwitchingProvider.this.singletonCImpl.providesOldTokenRepositoryProvider.get());
            }
          };

          case 16:
          // Old token repository needs the push-token API, the token API, the user DAO and the
          // version name; asking for it builds the app Retrofit, the database and the client on
          // the way.
          return (T) PushTokenModule_ProvidesOldTokenRepositoryFactory.providesOldTokenRepository(singletonCImpl.providesPushTokenApiProvider.get(),
              singletonCImpl.providesTokenApiProvider.get(),
              singletonCImpl.providesUserDaoProvider.get(),
              CommonModule_ProvidesVersionNameFactory.providesVersionName());

          case 17:
          // Push-token API is derived from the first app Retrofit, so it shares that Retrofit's
          // client and network utilities.
          return (T) PushTokenModule_ProvidesPushTokenApiFactory.providesPushTokenApi(singletonCImpl.providesApiAppRetrofitProvider.get());

          case 18:
          // App Retrofit built through the API module instance from the shared Gson, shared
          // client, a named string and network utilities; the payment-card, activities and billing
          // Retrofits use the same four inputs through their own modules.
          return (T) ApiDataInjectionModule_ProvidesApiAppRetrofitFactory.providesApiAppRetrofit(singletonCImpl.apiDataInjectionModule,
              singletonCImpl.providesGsonProvider.get(), singletonCImpl.providesClientProvider.get(),
              singletonCImpl.namedString4(), singletonCImpl.providesCoreNetworkUtilsProvider.get());

          case 19:
          // URLs are read from the API module instance with no further inputs.
          return (T) ApiDataInjectionModule_ProvidesUrlsFactory.providesUrls(singletonCImpl.apiDataInjectionModule);

          case 20:
          // Network utilities need only the application context.
          return (T) NetworkModule_ProvidesCoreNetworkUtilsFactory.providesCoreNetworkUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21:
          // Token API takes no arguments, so it does not depend on any Retrofit or client in this
          // component.
          return (T) PushTokenModule_ProvidesTokenApiFactory.providesTokenApi();

          case 22:
          // User DAO comes from the database binding; the token, user, profile, booking group,
          // booking city and billing repositories read it.
          return (T) DatabaseModule_ProvidesUserDaoFactory.providesUserDao(singletonCImpl.providesAppDatabaseProvider.get());

          case 23:
          // Database needs only the application context; every DAO binding below reaches it.
          return (T) DatabaseModule_ProvidesAppDatabaseFactory.providesAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 24:
          // Same pattern as the send-token worker factory: the token repository is read inside
          // create, not when the factory is built.
          return (T) new SetupFcmTokenWorker_AssistedFactory() {
            @Override
            public SetupFcmTokenWorker create(Context context, WorkerParameters workerParams) {
              return new SetupFcmTokenWorker(context, workerParams,
                  SwitchingProvider.this.singletonCImpl.providesTokenRepositoryProvider.get());
            }
          };

          case 25:
          // Token repository depends only on the token API, which itself needs nothing, so this
          // chain avoids the network client entirely.
          return (T) PushTokenModule_ProvidesTokenRepositoryFactory.providesTokenRepository(singletonCImpl.providesTokenApiProvider.get());

          case 26:
          return (T) NavigatorInjectionModule_ProvidesActivitiesNavigatorFactory.providesActivitiesNavigator();

          case 27:
          return (T) NavigatorInjectionModule_ProvidesProfileNavigatorFactory.providesProfileNavigator();

          case 28:
          // Notification model factory combines the context with the resources manager and the
          // intent manager, both of which are built without inputs.
          return (T) NotificationModule_ProvidesNotificationModelFactoryFactory.providesNotificationModelFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              singletonCImpl.providesNotificationResourcesManagerProvider.get(),
              singletonCImpl.providesNotificationIntentManagerProvider.get());

          case 29:
          return (T) AppNotificationsModule_ProvidesNotificationResourcesManagerFactory.providesNotificationResourcesManager();

          case 30:
          return (T) AppNotificationsModule_ProvidesNotificationIntentManagerFactory.providesNotificationIntentManager();

          case 31:
          return (T) NavigatorInjectionModule_ProvidesBookingsNavigatorFactory.providesBookingsNavigator();

          case 32:
          // Old application object is built from the context and fixed values; the version code is
          // read from the CommonModule INSTANCE while the other values come from static factory
          // calls.
          return (T) OldCityGuidesApplicationInjectionModule_ProvidesOldBraririoApplicationFactory.providesOldBraririoApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              CommonModule_ProvidesEnvironmentFactory.providesEnvironment(),
              CommonModule_ProvidesPackageNameFactory.providesPackageName(),
              CommonModule.INSTANCE.providesVersionCode(),
              CommonModule_ProvidesVersionNameFactory.providesVersionName(),
              CommonModule_ProvidesMobileServicesFactory.providesMobileServices(),
              CommonModule_ProvidesLocaleFactory.providesLocale());

          case 33:
          // NewSharedPreferencesManager needs the context and the general Gson; the deep-link
          // repository is its shown reader.
          return (T) SharedPreferencesModule_ProvidesSharedPreferencesManagerFactory.providesSharedPreferencesManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              singletonCImpl.providesGsonProvider.get());

          case 34:
          // User manager wraps only the refresh-user use case, so building it builds that use
          // case's two repositories.
          return (T) UserDomainModule_ProvidesUserManagerFactory.providesUserManager(singletonCImpl.providesRefreshUserUseCaseProvider.get());

          case 35:
          // A new UserDomainMapper is constructed every time this case runs; the get-user use case
          // constructs its own separate mapper in the same way.
          return (T) UserDomainModule_ProvidesRefreshUserUseCaseFactory.providesRefreshUserUseCase(singletonCImpl.providesCoreUserRepositoryProvider.get(),
              singletonCImpl.providesUserRepositoryProvider2.get(), new UserDomainMapper());

          case 36:
          // Core user repository takes no arguments.
          return (T) CoreUserModule_ProvidesCoreUserRepositoryFactory.providesCoreUserRepository();

          case 37:
          // User repository gathers seven inputs: the auth-user API, user DAO, four mappers and a
          // repository from providesUserRepositoryProvider, which is a separate field from
          // providesUserRepositoryProvider2 used by the use cases.
          return (T) UserDataModule_ProvidesUserRepositoryFactory.providesUserRepository(singletonCImpl.providesAuthUserApiAppProvider.get(),
              singletonCImpl.providesUserDaoProvider.get(),
              singletonCImpl.providesUserDbDataMapperProvider.get(),
              singletonCImpl.providesLoginResponseDataMapperProvider.get(),
              singletonCImpl.providesLoginErrorResponseDataMapperProvider.get(),
              singletonCImpl.providesRefreshUserResponseDataMapperProvider.get(),
              singletonCImpl.providesUserRepositoryProvider.get());

          case 38:
          // Auth-user API is derived from the first app Retrofit, the same one the push-token API
          // uses.
          return (T) AuthUserDataModule_ProvidesAuthUserApiAppFactory.providesAuthUserApiApp(singletonCImpl.providesApiAppRetrofitProvider.get());

          case 39:
          return (T) UserDataModule_ProvidesUserDbDataMapperFactory.providesUserDbDataMapper();

          case 40:
          return (T) LoginDataModule_ProvidesLoginResponseDataMapperFactory.providesLoginResponseDataMapper();

          case 41:
          return (T) LoginDataModule_ProvidesLoginErrorResponseDataMapperFactory.providesLoginErrorResponseDataMapper();

          case 42:
          return (T) UserDataModule_ProvidesRefreshUserResponseDataMapperFactory.providesRefreshUserResponseDataMapper();

          case 43:
          // Auth-token repository combines the NewCoreApiAuth API with the auth-token DAO, so it
          // reaches both the auth Retrofit and the database.
          return (T) AuthTokenDataModule_ProvidesUserRepositoryFactory.providesUserRepository(singletonCImpl.providesNewCoreApiAuthProvider.get(),
              singletonCImpl.providesAuthTokenDaoProvider.get());

          case 44:
          // NewCoreApiAuth is created through the API module instance from the auth Retrofit;
          // CoreApiAuth is created the same way further down.
          return (T) ApiDataInjectionModule_ProvidesNewCoreApiAuthFactory.providesNewCoreApiAuth(singletonCImpl.apiDataInjectionModule,
              singletonCImpl.providesApiAuthRetrofitProvider.get());

          case 45:
          // Auth Retrofit takes the same Gson, client and network utilities as the app Retrofits
          // but a different named string, which is what separates it from them.
          return (T) ApiDataInjectionModule_ProvidesApiAuthRetrofitFactory.providesApiAuthRetrofit(singletonCImpl.apiDataInjectionModule,
              singletonCImpl.providesGsonProvider.get(), singletonCImpl.providesClientProvider.get(),
              singletonCImpl.namedString5(), singletonCImpl.providesCoreNetworkUtilsProvider.get());

          case 46:
          // Auth-token DAO comes from the same database binding as the other DAOs.
          return (T) DatabaseModule_ProvidesAuthTokenDaoFactory.providesAuthTokenDao(singletonCImpl.providesAppDatabaseProvider.get());

          case 47:
          // New user manager pairs the profile repository with the repository from
          // providesUserRepositoryProvider2, the same one the refresh and get-user use cases read.
          return (T) UserDomainModule_ProvidesNewUserManagerFactory.providesNewUserManager(singletonCImpl.providesNewUserProfileRepositoryProvider.get(),
              singletonCImpl.providesUserRepositoryProvider2.get());

          case 48:
          // Profile repository joins the profile API with the user DAO.
          return (T) ProfileDataModule_ProvidesNewUserProfileRepositoryFactory.providesNewUserProfileRepository(singletonCImpl.providesApiAppProvider.get(),
              singletonCImpl.providesUserDaoProvider.get());

          case 49:
          // Payment-card API is derived from the second app Retrofit, not the first.
          return (T) PaymentCardApiModule_ProvidesApiAppFactory.providesApiApp(singletonCImpl.providesApiAppRetrofitProvider2.get());

          case 50:
          // Same inputs as the first app Retrofit, but built by the payment-card module, so the
          // two instances are separate bindings.
          return (T) PaymentCardApiModule_ProvidesApiAppRetrofitFactory.providesApiAppRetrofit(singletonCImpl.providesGsonProvider.get(),
              singletonCImpl.providesClientProvider.get(), singletonCImpl.namedString4(),
              singletonCImpl.providesCoreNetworkUtilsProvider.get());

          case 51:
          // User resource text needs only the application context.
          return (T) UserPresentationModule_ProvidesUserResourceTextFactory.providesUserResourceText(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 52:
          // Activities use case takes the repository through its interface field, the favourites
          // repository, and a UI mapper constructed fresh on each run of this case.
          return (T) ActivitiesDomainModule_ProvidesBraririoActivitiesUseCaseFactory.providesBraririoActivitiesUseCase(singletonCImpl.bindsActivitiesRepositoryProvider.get(),
              singletonCImpl.providesFavouritesActivitiesRepositoryProvider.get(),
              new BraririoActivityDetailsUiMapper());

          case 53:
          // Built with the constructor rather than a module; the resume mapper comes from a static
          // factory call and the list mapper from a component method, so only the API is shared
          // through a provider field.
          return (T) new ActivityDetailsRepositoryImpl(singletonCImpl.providesCoreActivitiesApiAppProvider.get(),
              CoreActivitiesDataModule_ProvidesCoreBraririoActivityResumeResponseMapperFactory.providesCoreBraririoActivityResumeResponseMapper(),
              singletonCImpl.activityDetailsListResponseMapper());

          case 54:
          // Activities API is derived from its own Retrofit binding.
          return (T) CoreActivitiesDataModule_ProvidesCoreActivitiesApiAppFactory.providesCoreActivitiesApiApp(singletonCImpl.providesCoreActivitiesApiAppRetrofitProvider.get());

          case 55:
          // Activities Retrofit uses the same four inputs as the first app Retrofit but is built
          // by the activities data module.
          return (T) CoreActivitiesDataModule_ProvidesCoreActivitiesApiAppRetrofitFactory.providesCoreActivitiesApiAppRetrofit(singletonCImpl.providesGsonProvider.get(),
              singletonCImpl.providesClientProvider.get(), singletonCImpl.namedString4(),
              singletonCImpl.providesCoreNetworkUtilsProvider.get());

          case 56:
          return (T) ListActivitiesDataModule_ProvidesMeetingPointApiMapperFactory.providesMeetingPointApiMapper();

          case 57:
          // Favourites repository depends only on the favourite-activity DAO.
          return (T) CoreActivitiesDataModule_ProvidesFavouritesActivitiesRepositoryFactory.providesFavouritesActivitiesRepository(singletonCImpl.providesFavouriteActivityDaoProvider.get());

          case 58:
          // Favourite-activity DAO comes from the shared database binding.
          return (T) DatabaseModule_ProvidesFavouriteActivityDaoFactory.providesFavouriteActivityDao(singletonCImpl.providesAppDatabaseProvider.get());

          case 59:
          // Booking group repository takes the app shared-preference manager, bookings API,
          // booking DAO and user DAO, with no other repository among its inputs.
          return (T) CoreBookingGroupModule_ProvidesCorePendingBookingGroupRepositoryImplFactory.providesCorePendingBookingGroupRepositoryImpl(singletonCImpl.providesAppSharedPreferencesManagerProvider.get(),
              singletonCImpl.providesCoreBookingsApiAppProvider.get(),
              singletonCImpl.providesBookingDaoProvider.get(),
              singletonCImpl.providesUserDaoProvider.get());

          case 60:
          // Bookings API is derived from the bookings Retrofit.
          return (T) CoreBookingDetailsModule_ProvidesCoreBookingsApiAppFactory.providesCoreBookingsApiApp(singletonCImpl.providesBookingsApiAppRetrofitProvider.get());

          case 61:
          // Bookings Retrofit takes its string input from a component method distinct from the
          // named string used by the other app Retrofits.
          return (T) CoreBookingDetailsModule_ProvidesBookingsApiAppRetrofitFactory.providesBookingsApiAppRetrofit(singletonCImpl.providesGsonProvider.get(),
              singletonCImpl.providesClientProvider.get(),
              singletonCImpl.urlApiAppEndPointQualifierString(),
              singletonCImpl.providesCoreNetworkUtilsProvider.get());

          case 62:
          // Booking DAO comes from the shared database binding.
          return (T) DatabaseModule_ProvidesBookingDaoFactory.providesBookingDao(singletonCImpl.providesAppDatabaseProvider.get());

          case 63:
          // Booking details repository takes the group and city repositories as inputs; since
          // neither of those takes this repository back, there is no cycle, and the two mappers
          // come from component method calls.
          return (T) CoreBookingDetailsModule_ProvidesCoreBookingsRepositoryFactory.providesCoreBookingsRepository(singletonCImpl.providesAppSharedPreferencesManagerProvider.get(),
              singletonCImpl.providesCoreBookingsApiAppProvider.get(),
              singletonCImpl.providesBookingDaoProvider.get(),
              singletonCImpl.bookingDataResponseMapper(), singletonCImpl.bookingDbMapper(),
              singletonCImpl.providesCorePendingBookingGroupRepositoryImplProvider.get(),
              singletonCImpl.providesCoreBookingCityRepositoryImplProvider.get());

          case 64:
          // Booking city repository takes exactly the same four inputs as the booking group
          // repository.
          return (T) CoreBookingCityModule_ProvidesCoreBookingCityRepositoryImplFactory.providesCoreBookingCityRepositoryImpl(singletonCImpl.providesAppSharedPreferencesManagerProvider.get(),
              singletonCImpl.providesCoreBookingsApiAppProvider.get(),
              singletonCImpl.providesBookingDaoProvider.get(),
              singletonCImpl.providesUserDaoProvider.get());

          case 65:
          // PDF download use case wraps only the download repository.
          return (T) CoreDownloadPdfDomainModule_ProvidesCoreDownloadPdfUseCaseFactory.providesCoreDownloadPdfUseCase(singletonCImpl.providesDownloadPdfRepositoryProvider.get());

          case 66:
          // PDF download repository takes no arguments.
          return (T) CoreDownloadPdfDataModule_ProvidesDownloadPdfRepositoryFactory.providesDownloadPdfRepository();

          case 67:
          // Repository and domain mapper come from component method calls while the favourite
          // manager is read from its shared provider field; the booking-id variant below uses the
          // same three inputs.
          return (T) ActivitiesRelatedDomainModule_BindsGetActivitiesRelatedUseCaseFactory.bindsGetActivitiesRelatedUseCase(singletonCImpl.coreActivitiesRelatedRepositoryImpl(),
              singletonCImpl.listActivitiesDomainMapper(),
              singletonCImpl.providesFavouriteManagerProvider.get());

          case 68:
          // Favourite manager is built from two use cases constructed here with no arguments.
          return (T) FavouriteManagersModule_ProvidesFavouriteManagerFactory.providesFavouriteManager(new AddProductToFavouriteListUseCase(),
              new DeleteProductFromFavouriteListUseCase());

          case 69:
          // Same three inputs as the general related-activities use case, so both share the one
          // favourite manager provider.
          return (T) ActivitiesRelatedDomainModule_BindsGetActivitiesRelatedByBookingIdUseCaseFactory.bindsGetActivitiesRelatedByBookingIdUseCase(singletonCImpl.coreActivitiesRelatedRepositoryImpl(),
              singletonCImpl.listActivitiesDomainMapper(),
              singletonCImpl.providesFavouriteManagerProvider.get());

          case 70:
          // Number-format mapper depends only on the Java locale binding.
          return (T) ListActivitiesUiModule_ProvidesNumberFormatUiMapperFactory.providesNumberFormatUiMapper(singletonCImpl.providesJavaLocaleProvider.get());

          case 71:
          // Locale is read from the base UI module instance.
          return (T) BaseUiModule_ProvidesJavaLocaleFactory.providesJavaLocale(singletonCImpl.baseUiModule);

          case 72:
          // Initial-URL use case combines the affiliate repository with the URL utilities.
          return (T) CartDomainModule_ProvidesGetInitialUrlUseCaseFactory.providesGetInitialUrlUseCase(singletonCImpl.providesRepositoryProvider.get(),
              singletonCImpl.providesUrlUtilsProvider.get());

          case 73:
          // Affiliate repository depends on NewSharedPreferencesManager and, through it, the
          // general Gson.
          return (T) DeepLinkDataModule_ProvidesRepositoryFactory.providesRepository(singletonCImpl.providesSharedPreferencesManagerProvider.get());

          case 74:
          // URL utilities take no arguments.
          return (T) UrlModule_ProvidesUrlUtilsFactory.providesUrlUtils();

          case 75:
          // Cart repository takes the CoreApiAuth API, the repository from
          // providesUserRepositoryProvider and the cart response mapper.
          return (T) CartDataModule_ProvidesNewCoreCartRepositoryImplFactory.providesNewCoreCartRepositoryImpl(singletonCImpl.providesCoreApiAuthProvider.get(),
              singletonCImpl.providesUserRepositoryProvider.get(),
              singletonCImpl.providesCartResponseMapperProvider.get());

          case 76:
          // CoreApiAuth is created through the API module instance from the same auth Retrofit as
          // NewCoreApiAuth.
          return (T) ApiDataInjectionModule_ProvidesCoreApiAuthFactory.providesCoreApiAuth(singletonCImpl.apiDataInjectionModule,
              singletonCImpl.providesApiAuthRetrofitProvider.get());

          case 77:
          // Cart response mapper takes the logger, so building it builds the crash chain too.
          return (T) CartDataModule_ProvidesCartResponseMapperFactory.providesCartResponseMapper(singletonCImpl.providesLoggerProvider.get());

          case 78:
          // Booking-data use case combines the booking details repository, the get-user use case
          // and a cancel-request mapper constructed fresh here.
          return (T) CoreBookingCancelDomainModule_ProvidesCoreGetBookingDataUseCaseFactory.providesCoreGetBookingDataUseCase(singletonCImpl.providesCoreBookingsRepositoryProvider.get(),
              singletonCImpl.providesGetUserUseCaseProvider.get(),
              new BookingCancelFromDomainToRequestMapper());

          case 79:
          // Get-user use case reads providesUserRepositoryProvider2 and constructs its own
          // UserDomainMapper.
          return (T) UserDomainModule_ProvidesGetUserUseCaseFactory.providesGetUserUseCase(singletonCImpl.providesUserRepositoryProvider2.get(),
              new UserDomainMapper());

          case 80:
          // Billing repository takes the billing API, user DAO and three mappers; the get and save
          // mappers each pull in the billing-type and document-type mappers.
          return (T) EditBillingDataModule_ProvidesBillingRepositoryFactory.providesBillingRepository(singletonCImpl.providesBillingDataApiAppProvider.get(),
              singletonCImpl.providesUserDaoProvider.get(),
              singletonCImpl.providesGetBillingDataMapperProvider.get(),
              singletonCImpl.providesSaveBillingDataMapperProvider.get(),
              singletonCImpl.providesBillingDataFromResponseToDbMapperProvider.get());

          case 81:
          // Billing API is derived from the third app Retrofit.
          return (T) EditBillingDataModule_ProvidesBillingDataApiAppFactory.providesBillingDataApiApp(singletonCImpl.providesApiAppRetrofitProvider3.get());

          case 82:
          // Same four inputs as the other app Retrofits, built by the billing module as its own
          // binding.
          return (T) EditBillingDataModule_ProvidesApiAppRetrofitFactory.providesApiAppRetrofit(singletonCImpl.providesGsonProvider.get(),
              singletonCImpl.providesClientProvider.get(), singletonCImpl.namedString4(),
              singletonCImpl.providesCoreNetworkUtilsProvider.get());

          case 83:
          // Get-billing mapper combines the billing-type and document-type mappers, read from the
          // same providers the save mapper uses.
          return (T) EditBillingDataModule_ProvidesGetBillingDataMapperFactory.providesGetBillingDataMapper(singletonCImpl.providesBillingTypeMapperProvider.get(),
              singletonCImpl.providesDocumentTypeMapperProvider.get());

          case 84:
          // Billing-type mapper takes no arguments.
          return (T) EditBillingDataModule_ProvidesBillingTypeMapperFactory.providesBillingTypeMapper();

          case 85:
          // Document-type mapper takes no arguments.
          return (T) EditBillingDataModule_ProvidesDocumentTypeMapperFactory.providesDocumentTypeMapper();

          case 86:
          // Save-billing mapper uses the same two type mappers as the get-billing mapper.
          return (T) EditBillingDataModule_ProvidesSaveBillingDataMapperFactory.providesSaveBillingDataMapper(singletonCImpl.providesBillingTypeMapperProvider.get(),
              singletonCImpl.providesDocumentTypeMapperProvider.get());

          case 87:
          // Response-to-stored-data mapper takes no arguments.
          return (T) EditBillingDataModule_ProvidesBillingDataFromResponseToDbMapperFactory.providesBillingDataFromResponseToDbMapper();

          case 88:
          // Name and surname validator takes no arguments.
          return (T) ValidationModule_ProvidesValidateNameSurnameUseCaseFactory.providesValidateNameSurnameUseCase();

          case 89:
          // Type-document validator gathers five document validators, one per document kind, and
          // gets each from its own provider field.
          return (T) ValidationModule_ProvidesValidateTypeDocumentUseCaseFactory.providesValidateTypeDocumentUseCase(singletonCImpl.providesValidateDocumentNifUseCaseProvider.get(),
              singletonCImpl.providesValidateDocumentCifUseCaseProvider.get(),
              singletonCImpl.providesValidateDocumentPassportUseCaseProvider.get(),
              singletonCImpl.providesValidateDocumentVatUseCaseProvider.get(),
              singletonCImpl.providesValidateDocumentIdentificationDefualtUseCaseProvider.get());

          case 90:
          // The five document validators below take no arguments, so building the type-document
          // validator pulls in nothing beyond them.
          return (T) ValidationModule_ProvidesValidateDocumentNifUseCaseFactory.providesValidateDocumentNifUseCase();

          case 91:
          return (T) ValidationModule_ProvidesValidateDocumentCifUseCaseFactory.providesValidateDocumentCifUseCase();

          case 92:
          return (T) ValidationModule_ProvidesValidateDocumentPassportUseCaseFactory.providesValidateDocumentPassportUseCase();

          case 93:
          return (T) ValidationModule_ProvidesValidateDocumentVatUseCaseFactory.providesValidateDocumentVatUseCase();

          case 94:
          return (T) ValidationModule_ProvidesValidateDocumentIdentificationDefualtUseCaseFactory.providesValidateDocumentIdentificationDefualtUseCase();

          case 95:
          // City, postal code and address validators below take no arguments and have no
          // dependency on each other.
          return (T) ValidationModule_ProvidesValidateCityUseCaseFactory.providesValidateCityUseCase();

          case 96:
          return (T) ValidationModule_ProvidesValidatePostalCodeUseCaseFactory.providesValidatePostalCodeUseCase();

          case 97:
          return (T) ValidationModule_ProvidesValidateAddressUseCaseFactory.providesValidateAddressUseCase();

          case 98:
          // Country-prefixes use case combines the country repository with the country domain
          // mapper.
          return (T) CountryDomainModule_ProvidesGetCountriesPrefixesUseCaseFactory.providesGetCountriesPrefixesUseCase(singletonCImpl.providesCountryRepositoryProvider.get(),
              singletonCImpl.providesCountryDomainMapperProvider.get());

          case 99:
          // Country repository reads local country resources through their data mapper, with no
          // network or database input.
          return (T) CountryDataModule_ProvidesCountryRepositoryFactory.providesCountryRepository(singletonCImpl.providesCountryLocalResourcesProvider.get(),
              singletonCImpl.providesCountryLocalResourcesDataMapperProvider.get());

          // Reached for any id outside 0 to 99, which means a provider was created with an id this
          // method has no case for; the error carries that id so the bad pairing can be traced.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
