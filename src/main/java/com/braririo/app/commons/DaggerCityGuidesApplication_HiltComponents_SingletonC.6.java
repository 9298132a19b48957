/*
 * Builds and holds the app-wide singleton objects of a Hilt/Dagger component. SingletonCImpl keeps
 * one javax.inject.Provider field per binding, and initialize fills each field with a
 * SwitchingProvider that carries this component and an integer id. Nearly every field is wrapped
 * in DoubleCheck, so its object is built on the first get() and that same object is returned from
 * then on. The bindings cover crash reporting and logging, analytics, HTTP and Retrofit clients,
 * the database and DAOs, navigators, repositories, mappers, use cases and form validators.
 * initialize must run before any of these fields is read.
 */
package com.braririo.app.commons;

import com.braririo.activities.modules.activitiesRelated.domain.GetActivitiesRelatedByActivityIdUseCase;
import com.braririo.activities.modules.activitiesRelated.domain.GetActivitiesRelatedByBookingIdUseCase;
import com.braririo.activities.modules.activityDetails.domain.useCases.BraririoActivitiesUseCase;
import com.braririo.activities.modules.favourites.domain.FavouriteManager;
import com.braririo.app.commons.analytics.adjust.Adjust;
import com.braririo.app.commons.analytics.firebase.CustomAnalytics;
import com.braririo.app.data.db.AppDatabase;
import com.braririo.coreActivities.commons.ActivitiesNavigator;
import com.braririo.coreActivities.commons.data.api.CoreActivitiesApiApp;
import com.braririo.coreActivities.modules.activities.data.db.NewFavouritesActivitiesDao;
import com.braririo.coreActivities.modules.activities.data.repositories.ActivityDetailsRepository;
import com.braririo.coreActivities.modules.activities.data.repositories.ActivityDetailsRepositoryImpl;
import com.braririo.coreActivities.modules.activities.data.repositories.FavouritesActivitiesRepository;
import com.braririo.coreActivities.modules.listActivities.data.api.mappers.MeetingPointApiMapper;
import com.braririo.coreAnalytics.modules.adjust.api.AdjustApi;
import com.braririo.coreBookings.commons.presentation.navigators.BookingsNavigator;
import com.braririo.coreBookings.modules.bookingDetails.data.api.CoreBookingsApiApp;
import com.braririo.coreBookings.modules.bookingDetails.data.db.dao.CoreBookingDao;
import com.braririo.coreBookings.modules.bookingDetails.data.repositories.CoreBookingsDetailsRepository;
import com.braririo.coreBookings.modules.bookingsCity.data.repositories.CoreBookingCityRepository;
import com.braririo.coreBookings.modules.bookingsGroup.data.repositories.CoreBookingsGroupRepository;
import com.braririo.coreBookings.modules.cancelReceiveRefund.domain.useCases.CoreCancelBookingUseCase;
import com.braririo.coreUser.app.data.api.ProfileApiApp;
import com.braririo.coreUser.app.data.api.UserApiApp;
import com.braririo.coreUser.modules.editBillingData.data.api.BillingApiApp;
import com.braririo.coreUser.modules.editBillingData.data.api.mappers.BillingTypeMapper;
import com.braririo.coreUser.modules.editBillingData.data.api.mappers.DocumentTypeMapper;
import com.braririo.coreUser.modules.editBillingData.data.api.mappers.GetBillingDataMapper;
import com.braririo.coreUser.modules.editBillingData.data.mappers.BillingDataFromResponseToDbMapper;
import com.braririo.coreUser.modules.editBillingData.data.repositories.BillingRepository;
import com.braririo.coreUser.modules.login.data.api.mappers.AuthUserErrorResponseDataMapper;
import com.braririo.coreUser.modules.login.data.api.mappers.LoginResponseDataMapper;
import com.braririo.coreUser.modules.login.presentation.di.LoginUiModule;
import com.braririo.coreUser.modules.user.domain.useCases.GetUserUseCase;
import com.braririo.core_base.app.data.localResources.LocalResourcesManager;
import com.braririo.core_base.app.data.sharedPreferences.SharedPreferenceManager;
import com.braririo.core_base.commons.network.CoreNetworkUtils;
import com.braririo.core_base.currency.manager.CurrencyManager;
import com.braririo.core_base.modules.countries.presentation.di.CountryUiModule;
import com.braririo.core_base.presentation.di.BaseUiModule;
import com.braririo.newApp.data.api.di.ApiDataInjectionModule;
import com.braririo.newApp.presentation.navigator.AppNavigator;
import com.braririo.newModules.cart.presentation.useCases.GetInitialUrlUseCase;
import com.braririo.old_core.app.data.api.CoreApiAuth;
import com.braririo.old_core.modules.cart.data.mappers.CartResponseMapper;
import com.braririo.old_core.modules.download_pdfs.data.DownloadPdfRepository;
import com.braririo.old_core.modules.download_pdfs.domain.useCases.CoreDownloadPdfUseCase;
import com.braririo.old_core.modules.user.data.OldCoreUserRepository;
import com.braririo.old_core.newModules.auth.data.db.NewCoreAuthTokenDao;
import com.braririo.trackErrors.crash.Crash;
import com.braririo.trackErrors.crashlytics.CustomCrashlytics;
import com.braririo.trackErrors.logger.Logger;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import java.util.Locale;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Outer holder for the component. All of the code shown sits inside the private nested
 * SingletonCImpl, which only code inside this outer class can name or construct.
 */
public final class DaggerCityGuidesApplication_HiltComponents_SingletonC {
  /**
   * Component implementation for the SingletonC type. Its provider fields stay null until
   * initialize assigns them, so a get() through any field before that throws a
   * NullPointerException.
   */
  private static final class SingletonCImpl extends CityGuidesApplication_HiltComponents.SingletonC {

    /**
     * Plain provider for the concrete repository, not memoized here. The shared instance is
     * reached through bindsActivitiesRepositoryProvider, which wraps this one in initialize.
     */
    private Provider<ActivityDetailsRepositoryImpl> activityDetailsRepositoryImplProvider;

    /**
     * Once initialize has wrapped it in DoubleCheck, every get() returns the object built on the
     * first call. The other DoubleCheck fields below behave the same way.
     */
    private Provider<CustomCrashlytics> bindCustomCrashlyticsProvider;

    /**
     * Declared with the repository interface type, but fed from the concrete repository provider
     * through a raw cast in initialize.
     */
    private Provider<ActivityDetailsRepository> bindsActivitiesRepositoryProvider;

    private Provider<GetActivitiesRelatedByBookingIdUseCase> bindsGetActivitiesRelatedByBookingIdUseCaseProvider;

    private Provider<GetActivitiesRelatedByActivityIdUseCase> bindsGetActivitiesRelatedUseCaseProvider;

    private Provider<ActivitiesNavigator> providesActivitiesNavigatorProvider;

    private Provider<Adjust> providesAdjustImplProvider;

    private Provider<AdjustApi> providesApiAdjustProvider;

    /**
     * One of seven Retrofit fields. Each has its own id and its own DoubleCheck wrapper, so each
     * memoizes its own object rather than sharing a single Retrofit.
     */
    private Provider<Retrofit> providesApiAdjustRetrofitProvider;

    private Provider<ProfileApiApp> providesApiAppProvider;

    private Provider<Retrofit> providesApiAppRetrofitProvider;

    /**
     * The numeric suffixes only tell apart fields that share a base name. This one is built under
     * id 50, the one that follows under id 82, and the unsuffixed one before it under id 18.
     */
    private Provider<Retrofit> providesApiAppRetrofitProvider2;

    private Provider<Retrofit> providesApiAppRetrofitProvider3;

    private Provider<Retrofit> providesApiAuthRetrofitProvider;

    private Provider<AppDatabase> providesAppDatabaseProvider;

    private Provider<AppNavigator> providesAppNavigatorProvider;

    private Provider<SharedPreferenceManager> providesAppSharedPreferencesManagerProvider;

    private Provider<NewCoreAuthTokenDao> providesAuthTokenDaoProvider;

    private Provider<UserApiApp> providesAuthUserApiAppProvider;

    private Provider<BillingApiApp> providesBillingDataApiAppProvider;

    private Provider<BillingDataFromResponseToDbMapper> providesBillingDataFromResponseToDbMapperProvider;

    private Provider<BillingRepository> providesBillingRepositoryProvider;

    private Provider<BillingTypeMapper> providesBillingTypeMapperProvider;

    private Provider<CoreBookingDao> providesBookingDaoProvider;

    private Provider<Retrofit> providesBookingsApiAppRetrofitProvider;

    private Provider<BookingsNavigator> providesBookingsNavigatorProvider;

    private Provider<CartResponseMapper> providesCartResponseMapperProvider;

    private Provider<BraririoActivitiesUseCase> providesBraririoActivitiesUseCaseProvider;

    /**
     * Memoized under id 9. After initialize, every get() returns the same client object.
     */
    private Provider<OkHttpClient> providesClientProvider;

    private Provider<CoreActivitiesApiApp> providesCoreActivitiesApiAppProvider;

    private Provider<Retrofit> providesCoreActivitiesApiAppRetrofitProvider;

    private Provider<CoreApiAuth> providesCoreApiAuthProvider;

    private Provider<CoreBookingCityRepository> providesCoreBookingCityRepositoryImplProvider;

    private Provider<CoreBookingsApiApp> providesCoreBookingsApiAppProvider;

    private Provider<CoreBookingsDetailsRepository> providesCoreBookingsRepositoryProvider;

    private Provider<CoreDownloadPdfUseCase> providesCoreDownloadPdfUseCaseProvider;

    /**
     * Go by the declared type, not the name: this field yields a CoreCancelBookingUseCase, built
     * under id 78.
     */
    private Provider<CoreCancelBookingUseCase> providesCoreGetBookingDataUseCaseProvider;

    private Provider<CoreNetworkUtils> providesCoreNetworkUtilsProvider;

    private Provider<CoreBookingsGroupRepository> providesCorePendingBookingGroupRepositoryImplProvider;

    private Provider<OldCoreUserRepository> providesCoreUserRepositoryProvider;

    private Provider<Crash> providesCrashProvider;

    private Provider<CurrencyManager> providesCurrencyManagerProvider;

    private Provider<CustomAnalytics> providesCustomAnalyticsImplProvider;

    private Provider<DocumentTypeMapper> providesDocumentTypeMapperProvider;

    private Provider<DownloadPdfRepository> providesDownloadPdfRepositoryProvider;

    private Provider<NewFavouritesActivitiesDao> providesFavouriteActivityDaoProvider;

    private Provider<FavouriteManager> providesFavouriteManagerProvider;

    private Provider<FavouritesActivitiesRepository> providesFavouritesActivitiesRepositoryProvider;

    private Provider<GetBillingDataMapper> providesGetBillingDataMapperProvider;

    private Provider<GetInitialUrlUseCase> providesGetInitialUrlUseCaseProvider;

    private Provider<GetUserUseCase> providesGetUserUseCaseProvider;

    /**
     * Two Gson fields exist: this one under id 4 and providesGsonProvider under id 8. Each keeps
     * its own memoized object.
     */
    private Provider<Gson> providesGsonFirebaseProvider;

    private Provider<Gson> providesGsonProvider;

    /**
     * Because DoubleCheck keeps the first value it gets, this provider returns the Locale seen on
     * its first get() for the whole life of the component. A later locale change is not picked up
     * through it.
     */
    private Provider<Locale> providesJavaLocaleProvider;

    private Provider<LocalResourcesManager> providesLocalResourcesManagerProvider;

    private Provider<Logger> providesLoggerProvider;

    private Provider<AuthUserErrorResponseDataMapper> providesLoginErrorResponseDataMapperProvider;

    private Provider<LoginResponseDataMapper> providesLoginResponseDataMapperProvider;

    private Provider<MeetingPointApiMapper> providesMeetingPointApiMapperProvider;

    /**
     * Assigns every provider field. DoubleCheck.provider and SingleCheck.provider only wrap their
     * delegate and do not call its get() when created, so no bound object is produced by the
     * wrapping itself. Where a field's declared type is written with SwitchingProvider<>, the
     * diamond takes its type argument from the target field's Provider type through generic-method
     * inference.
     */
    private void initialize(final ApiDataInjectionModule apiDataInjectionModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final BaseUiModule baseUiModuleParam, final CountryUiModule countryUiModuleParam,
        final LoginUiModule loginUiModuleParam) {
      // Ids are assigned in the order 2, 1, 0, so the highest id of this group is set first. Most
      // later groups follow the same pattern, with the group's lowest id assigned last.
      this.bindCustomCrashlyticsProvider = DoubleCheck.provider(new SwitchingProvider<CustomCrashlytics>(singletonCImpl, 2));
      this.providesCrashProvider = DoubleCheck.provider(new SwitchingProvider<Crash>(singletonCImpl, 1));
      this.providesLoggerProvider = DoubleCheck.provider(new SwitchingProvider<Logger>(singletonCImpl, 0));
      // The Gson provider with id 4 is set before the analytics provider with id 3.
      this.providesGsonFirebaseProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 4));
      this.providesCustomAnalyticsImplProvider = DoubleCheck.provider(new SwitchingProvider<CustomAnalytics>(singletonCImpl, 3));
      // The order here is 8, 9, 7, 6, 5. Gson and the HTTP client come first, then the Adjust
      // Retrofit, its API, and finally Adjust itself.
      this.providesGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 8));
      this.providesClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 9));
      this.providesApiAdjustRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 7));
      this.providesApiAdjustProvider = DoubleCheck.provider(new SwitchingProvider<AdjustApi>(singletonCImpl, 6));
      this.providesAdjustImplProvider = DoubleCheck.provider(new SwitchingProvider<Adjust>(singletonCImpl, 5));
      // Each navigator provider is memoized, so one navigator object per type is handed out once
      // it has been built.
      this.providesAppNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<AppNavigator>(singletonCImpl, 10));
      this.providesOldCoreNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      // Id 13 is set before id 12, the shared-preferences manager.
      this.providesSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.providesAppSharedPreferencesManagerProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferenceManager>(singletonCImpl, 12));
      this.providesCurrencyManagerProvider = DoubleCheck.provider(new SwitchingProvider<CurrencyManager>(singletonCImpl, 14));
      // The order here is 19, 20, 18, 17, 21. The application Retrofit (id 18) is set after the
      // providers with ids 19 and 20.
      this.providesUrlsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
      this.providesCoreNetworkUtilsProvider = DoubleCheck.provider(new SwitchingProvider<CoreNetworkUtils>(singletonCImpl, 20));
      this.providesApiAppRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 18));
      this.providesPushTokenApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.providesTokenApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      // The database (id 23) is set before id 22, then id 16. Both come ahead of the worker
      // factory under id 15.
      this.providesAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 23));
      this.providesUserDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      this.providesOldTokenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      // Uses SingleCheck instead of DoubleCheck. The result is memoized without a lock, so under a
      // concurrent first access the delegate may run more than once, but a value is kept
      // afterwards.
      this.sendTokenWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      this.providesTokenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
      // Also SingleCheck, like the factory under id 15. The provider with id 25 is set just before
      // it.
      this.setupFcmTokenWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      this.providesActivitiesNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<ActivitiesNavigator>(singletonCImpl, 26));
      this.providesProfileNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
      // The order here is 29, 30, 28, so the two providers that precede the notification model
      // factory are assigned before it.
      this.providesNotificationResourcesManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
      this.providesNotificationIntentManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
      this.providesNotificationModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
      this.providesBookingsNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<BookingsNavigator>(singletonCImpl, 31));
      this.providesOldBraririoApplicationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
      this.providesSharedPreferencesManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
      // The order from here through the user manager is 36, 38, 39, 40, 41, 42, 45, 44, 46, 43,
      // 37, 35, 34. The user manager with id 34 is assigned last.
      this.providesCoreUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OldCoreUserRepository>(singletonCImpl, 36));
      this.providesAuthUserApiAppProvider = DoubleCheck.provider(new SwitchingProvider<UserApiApp>(singletonCImpl, 38));
      this.providesUserDbDataMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
      this.providesLoginResponseDataMapperProvider = DoubleCheck.provider(new SwitchingProvider<LoginResponseDataMapper>(singletonCImpl, 40));
      this.providesLoginErrorResponseDataMapperProvider = DoubleCheck.provider(new SwitchingProvider<AuthUserErrorResponseDataMapper>(singletonCImpl, 41));
      this.providesRefreshUserResponseDataMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));
      // The auth Retrofit (id 45) is set before the auth API under id 44. The token DAO (id 46)
      // follows, and the user repository under id 43 comes after both.
      this.providesApiAuthRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 45));
      this.providesNewCoreApiAuthProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 44));
      this.providesAuthTokenDaoProvider = DoubleCheck.provider(new SwitchingProvider<NewCoreAuthTokenDao>(singletonCImpl, 46));
      this.providesUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 43));
      this.providesUserRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
      this.providesRefreshUserUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
      this.providesUserManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
      // The order here is 50, 49, 48, 47. The second application Retrofit and ProfileApiApp come
      // before the profile repository and the new user manager.
      this.providesApiAppRetrofitProvider2 = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 50));
      this.providesApiAppProvider = DoubleCheck.provider(new SwitchingProvider<ProfileApiApp>(singletonCImpl, 49));
      this.providesNewUserProfileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 48));
      this.providesNewUserManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 47));
      this.providesUserResourceTextProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 51));
      // The order here is 55, 54, 56, 53, then the binding wrapper, 58, 57 and 52. The use case
      // under id 52 is assigned after everything else in this group.
      this.providesCoreActivitiesApiAppRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 55));
      this.providesCoreActivitiesApiAppProvider = DoubleCheck.provider(new SwitchingProvider<CoreActivitiesApiApp>(singletonCImpl, 54));
      this.providesMeetingPointApiMapperProvider = DoubleCheck.provider(new SwitchingProvider<MeetingPointApiMapper>(singletonCImpl, 56));
      // Left without a DoubleCheck wrapper. A direct get() here is not memoized by this field; the
      // next line provides the memoized view.
      this.activityDetailsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 53);
      // The raw (Provider) cast is needed because, under Java generics, a
      // Provider<ActivityDetailsRepositoryImpl> is not a Provider<ActivityDetailsRepository>. The
      // DoubleCheck wrapper makes the interface-typed field return one object from its first get()
      // on.
      this.bindsActivitiesRepositoryProvider = DoubleCheck.provider((Provider) activityDetailsRepositoryImplProvider);
      this.providesFavouriteActivityDaoProvider = DoubleCheck.provider(new SwitchingProvider<NewFavouritesActivitiesDao>(singletonCImpl, 58));
      this.providesFavouritesActivitiesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FavouritesActivitiesRepository>(singletonCImpl, 57));
      this.providesBraririoActivitiesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<BraririoActivitiesUseCase>(singletonCImpl, 52));
      // The order here is 61, 60, 62, 59, 64, 63. The bookings Retrofit, API and DAO are set
      // before the group repository, and the city repository before the details repository.
      this.providesBookingsApiAppRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 61));
      this.providesCoreBookingsApiAppProvider = DoubleCheck.provider(new SwitchingProvider<CoreBookingsApiApp>(singletonCImpl, 60));
      this.providesBookingDaoProvider = DoubleCheck.provider(new SwitchingProvider<CoreBookingDao>(singletonCImpl, 62));
      this.providesCorePendingBookingGroupRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<CoreBookingsGroupRepository>(singletonCImpl, 59));
      this.providesCoreBookingCityRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<CoreBookingCityRepository>(singletonCImpl, 64));
      this.providesCoreBookingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CoreBookingsDetailsRepository>(singletonCImpl, 63));
      // The PDF repository under id 66 is set before the use case under id 65.
      this.providesDownloadPdfRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DownloadPdfRepository>(singletonCImpl, 66));
      this.providesCoreDownloadPdfUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CoreDownloadPdfUseCase>(singletonCImpl, 65));
      // The favourite manager under id 68 is set before the related-by-activity use case under id
      // 67. The related-by-booking use case under id 69 follows.
      this.providesFavouriteManagerProvider = DoubleCheck.provider(new SwitchingProvider<FavouriteManager>(singletonCImpl, 68));
      this.bindsGetActivitiesRelatedUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetActivitiesRelatedByActivityIdUseCase>(singletonCImpl, 67));
      this.bindsGetActivitiesRelatedByBookingIdUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetActivitiesRelatedByBookingIdUseCase>(singletonCImpl, 69));
      // The Locale provider under id 71 is set before id 70.
      this.providesJavaLocaleProvider = DoubleCheck.provider(new SwitchingProvider<Locale>(singletonCImpl, 71));
      this.providesNumberFormatUiMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 70));
      // Ids 73 and 74 are set before the initial-URL use case under id 72.
      this.providesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 73));
      this.providesUrlUtilsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 74));
      this.providesGetInitialUrlUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetInitialUrlUseCase>(singletonCImpl, 72));
      // CoreApiAuth (id 76) and the cart mapper (id 77) are set before id 75.
      this.providesCoreApiAuthProvider = DoubleCheck.provider(new SwitchingProvider<CoreApiAuth>(singletonCImpl, 76));
      this.providesCartResponseMapperProvider = DoubleCheck.provider(new SwitchingProvider<CartResponseMapper>(singletonCImpl, 77));
      this.providesNewCoreCartRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 75));
      // GetUserUseCase (id 79) is set before the cancel-booking use case under id 78.
      this.providesGetUserUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetUserUseCase>(singletonCImpl, 79));
      this.providesCoreGetBookingDataUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CoreCancelBookingUseCase>(singletonCImpl, 78));
      // The order from here through the billing repository is 82, 81, 84, 85, 83, 86, 87, 80. The
      // Retrofit, API and mappers come first, and BillingRepository under id 80 comes last.
      this.providesApiAppRetrofitProvider3 = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 82));
      this.providesBillingDataApiAppProvider = DoubleCheck.provider(new SwitchingProvider<BillingApiApp>(singletonCImpl, 81));
      this.providesBillingTypeMapperProvider = DoubleCheck.provider(new SwitchingProvider<BillingTypeMapper>(singletonCImpl, 84));
      this.providesDocumentTypeMapperProvider = DoubleCheck.provider(new SwitchingProvider<DocumentTypeMapper>(singletonCImpl, 85));
      this.providesGetBillingDataMapperProvider = DoubleCheck.provider(new SwitchingProvider<GetBillingDataMapper>(singletonCImpl, 83));
      this.providesSaveBillingDataMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 86));
      this.providesBillingDataFromResponseToDbMapperProvider = DoubleCheck.provider(new SwitchingProvider<BillingDataFromResponseToDbMapper>(singletonCImpl, 87));
      this.providesBillingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BillingRepository>(singletonCImpl, 80));
      // Validator group. Id 88 is set first, then ids 90 to 94, and the document-type validator
      // under id 89 after them.
      this.providesValidateNameSurnameUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 88));
      this.providesValidateDocumentNifUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 90));
      this.providesValidateDocumentCifUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 91));
      this.providesValidateDocumentPassportUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 92));
      this.providesValidateDocumentVatUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 93));
      this.providesValidateDocumentIdentificationDefualtUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 94));
      this.providesValidateTypeDocumentUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 89));
      // Ids 95, 96 and 97 are set in ascending order, with no other providers mixed in.
      this.providesValidateCityUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 95));
      this.providesValidatePostalCodeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 96));
      this.providesValidateAddressUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 97));
      // Last assignment in initialize. LocalResourcesManager is memoized under id 101 like the
      // other DoubleCheck fields.
      this.providesLocalResourcesManagerProvider = DoubleCheck.provider(new SwitchingProvider<LocalResourcesManager>(singletonCImpl, 101));
    }
  }
}
