/*
 * Sets up single-instance, lazily built providers for the application's shared dependencies, among
 * them country data and mappers, booking and calendar APIs, personal-data and login use cases,
 * favourites, geofences and activity listings. initialize2 fills each Provider field with a
 * DoubleCheck wrapper around a SwitchingProvider made from the component and an integer id, so
 * setup itself creates none of these objects. The first get() on a field builds its object through
 * that SwitchingProvider, and DoubleCheck keeps the result, so every later get() on the same field
 * returns the same instance. The fields are the state shared across the component and stay null
 * until initialize2 has run, so it must come before any get().
 */
package com.braririo.app.commons;

import com.braririo.coreActivities.commons.data.api.CoreActivitiesApiAuth;
import com.braririo.coreActivities.modules.bookingProcess.data.mappers.CoreBookingScheduleResponseMapper;
import com.braririo.coreActivities.modules.bookingProcess.data.mappers.CoreBookingScheduleTimeResponseMapper;
import com.braririo.coreActivities.modules.bookingProcess.data.mappers.CoreParentBookingCalendarResponseMapper;
import com.braririo.coreActivities.modules.bookingProcess.data.repositories.CoreBookingCalendarRepository;
import com.braririo.coreActivities.modules.bookingProcess.domain.useCases.CoreGetBookingCalendarUseCase;
import com.braririo.coreActivities.modules.geofences.domain.useCases.CoreAddGeofenceByCityUseCase;
import com.braririo.coreActivities.modules.listActivities.data.api.mappers.CityInfoResponseDataMapper;
import com.braririo.coreActivities.modules.listActivities.data.api.mappers.ListActivitiesWithFiltersResponseDataMapper;
import com.braririo.coreActivities.modules.listActivities.domain.mappers.CityInfoDomainMapper;
import com.braririo.coreActivities.modules.listActivities.domain.repositories.ListActivitiesRepository;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.DurationFormatUiMapper;
import com.braririo.coreBookings.modules.bookingDetails.data.api.CoreBookingsApi;
import com.braririo.coreBookings.modules.modifyBooking.data.api.mappers.CoreBookingAccommodationFromDataToRequestMapper;
import com.braririo.coreBookings.modules.modifyBooking.data.api.mappers.CoreModifyBookingRequestMapper;
import com.braririo.coreBookings.modules.modifyBooking.data.repositories.CoreModifyBookingsRepository;
import com.braririo.coreBookings.modules.modifyOrCancel.data.api.mappers.CoreBookingModifyResponseMapper;
import com.braririo.coreBookings.modules.requestInvoce.data.repositories.CoreRequestBookingInvoiceRepository;
import com.braririo.coreUser.modules.balance_code.data.CoreRedeemCodeRepository;
import com.braririo.coreUser.modules.editPersonalData.presentation.mappers.EditPersonalDataUiMapper;
import com.braririo.coreUser.modules.forgetPassword.data.api.mappers.ForgetPasswordErrorResponseDataMapper;
import com.braririo.coreUser.modules.forgetPassword.data.repositories.ForgetPasswordRepository;
import com.braririo.coreUser.modules.forgetPassword.domain.useCases.ForgetPasswordUseCase;
import com.braririo.coreUser.modules.login.data.repositories.LoginUserRepository;
import com.braririo.coreUser.modules.login.domain.mappers.LoginDomainMapper;
import com.braririo.coreUser.modules.login.domain.useCases.LoginEmailUseCase;
import com.braririo.coreUser.modules.login.domain.useCases.LoginFacebookUseCase;
import com.braririo.coreUser.modules.login.presentation.di.LoginUiModule;
import com.braririo.coreUser.modules.signUp.data.repositories.SignUpUserRepository;
import com.braririo.coreUser.modules.user.domain.mappers.OldUserUiMapper;
import com.braririo.core_base.commons.date.CoreDateUtils;
import com.braririo.core_base.modules.countries.data.localResources.CountryLocalResources;
import com.braririo.core_base.modules.countries.data.localResources.mappers.CountryLocalResourcesDataMapper;
import com.braririo.core_base.modules.countries.data.localResources.mappers.CountryNamesLocalResourcesDataMapper;
import com.braririo.core_base.modules.countries.domain.mappers.CountryDomainMapper;
import com.braririo.core_base.modules.countries.domain.repositories.CountryRepository;
import com.braririo.core_base.modules.countries.domain.useCases.GetCountriesPrefixesUseCase;
import com.braririo.core_base.modules.countries.presentation.di.CountryUiModule;
import com.braririo.core_base.modules.countries.presentation.mappers.CountryUiMapper;
import com.braririo.core_base.presentation.di.BaseUiModule;
import com.braririo.modules.bookings_details_completed.data.DetailsBookingCompletedRepository;
import com.braririo.modules.guide_pages.data.db.GuidePageDao;
import com.braririo.newApp.data.api.NewApiApp;
import com.braririo.newApp.data.api.NewApiAuth;
import com.braririo.newApp.data.api.di.ApiDataInjectionModule;
import com.braririo.newApp.data.repositories.NewAuthTokenRepository;
import com.braririo.newModules.activities.geofences.domain.repositories.GeofencesRepository;
import com.braririo.newModules.pageDetails.data.reposotories.FavouritePageRepository;
import com.braririo.newModules.user.presentation.GetUserUseUseCase;
import com.braririo.old_core.modules.geofencing.domain.CoreAbsGeofenceManager;
import com.braririo.old_core.modules.user.data.db.mapper.CoreUserDbMapper;
import com.braririo.old_core.newModules.favourites.presentation.useCases.CoreGetFavouritesUseCase;
import com.braririo.old_core.newModules.user.domain.EditPersonalDataUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Outer final class that only holds the component implementation below; being final, it cannot be
 * subclassed to change the wiring.
 */
public final class DaggerCityGuidesApplication_HiltComponents_SingletonC {
  /**
   * Component implementation that keeps one memoized Provider per dependency; it is private and
   * static, so only the enclosing class can create it, and each instance carries its own cached
   * objects, independent of any other instance.
   */
  private static final class SingletonCImpl extends CityGuidesApplication_HiltComponents.SingletonC {
    /**
     * Like every Provider field here, this starts as null by Java's default and stays so until
     * initialize2 assigns it, so a get() before then throws NullPointerException.
     */
    private Provider<CountryLocalResources> providesCountryLocalResourcesProvider;

    private Provider<CountryNamesLocalResourcesDataMapper> providesCountryNamesLocalResourcesDataMapperProvider;

    private Provider<CountryLocalResourcesDataMapper> providesCountryLocalResourcesDataMapperProvider;

    /**
     * Each get() on this field, across all callers within one component instance, returns the
     * single cached country repository.
     */
    private Provider<CountryRepository> providesCountryRepositoryProvider;

    private Provider<CountryDomainMapper> providesCountryDomainMapperProvider;

    /**
     * Country prefixes use case provider; after its first build, later get() calls return that
     * object without building again.
     */
    private Provider<GetCountriesPrefixesUseCase> providesGetCountriesPrefixesUseCaseProvider;

    /**
     * One of two Retrofit providers in this class; it and
     * providesCoreActivitiesApiAuthRetrofitProvider are wrapped separately, so each caches its own
     * Retrofit object and neither get() returns the other's.
     */
    private Provider<Retrofit> providesCoreBookingsApiRetrofitProvider;

    private Provider<CoreBookingsApi> providesCoreBookingsApiProvider;

    /**
     * Declared as a Provider of CoreRequestBookingInvoiceRepository, so that is the type callers
     * receive from get().
     */
    private Provider<CoreRequestBookingInvoiceRepository> providesCoreBookingsRepositoryProvider2;

    private Provider<CountryUiMapper> providesCountryUiMapperProvider;

    private Provider<CoreBookingAccommodationFromDataToRequestMapper> providesCoreBookingAccommodationFromDataToRequestMapperProvider;

    private Provider<CoreModifyBookingRequestMapper> providesCoreModifyBookingRequestMapperProvider;

    private Provider<CoreBookingModifyResponseMapper> providesCoreModifyBookingResponseMapperProvider;

    private Provider<CoreModifyBookingsRepository> providesCoreModifyBookingsRepositoryProvider;

    /**
     * Holds the NewApiApp client provider, cached per component and kept separate from the
     * NewApiAuth provider declared further down.
     */
    private Provider<NewApiApp> providesApiAppProvider2;

    private Provider<CoreUserDbMapper> providesCoreUserDbMapperProvider;

    /**
     * Cached provider for the personal-data editing use case; one object per component instance.
     */
    private Provider<EditPersonalDataUseCase> providesEditPersonalDataUseCaseProvider;

    private Provider<EditPersonalDataUiMapper> providesEditPersonalDataUiMapperProvider;

    /**
     * Second Retrofit provider, kept apart from providesCoreBookingsApiRetrofitProvider, so the
     * two cached Retrofit objects are never shared.
     */
    private Provider<Retrofit> providesCoreActivitiesApiAuthRetrofitProvider;

    private Provider<CoreActivitiesApiAuth> providesCoreActivitiesApiAuthProvider;

    private Provider<CoreBookingScheduleTimeResponseMapper> providesCoreBookingScheduleTimeResponseMapperProvider;

    private Provider<CoreBookingScheduleResponseMapper> providesCoreBookingScheduleResponseMapperProvider;

    private Provider<CoreParentBookingCalendarResponseMapper> providesCoreParentBookingCalendarResponseMapperProvider;

    /**
     * Booking calendar repository provider; the repository is built at most once, on the first
     * get().
     */
    private Provider<CoreBookingCalendarRepository> providesCoreBookingCalendarRepositoryProvider;

    private Provider<CoreGetBookingCalendarUseCase> providesCoreGetBookingCalendarUseCaseProvider;

    /**
     * One cached CoreDateUtils instance serves every get() on this field.
     */
    private Provider<CoreDateUtils> providesCoreDateUtilsProvider;

    private Provider<CoreRedeemCodeRepository> providesCoreRedeemCodeRepositoryProvider;

    private Provider<ForgetPasswordErrorResponseDataMapper> providesForgetPasswordErrorResponseDataMapperProvider;

    private Provider<ForgetPasswordRepository> providesForgetPasswordRepositoryProvider;

    private Provider<ForgetPasswordUseCase> providesForgetPasswordUseCaseProvider;

    private Provider<DetailsBookingCompletedRepository> providesDetailsBookingCompletedRepositoryProvider;

    private Provider<GetUserUseUseCase> providesGetUserUseCaseProvider2;

    /**
     * NewApiAuth provider, distinct from providesApiAppProvider2; each caches its own object.
     */
    private Provider<NewApiAuth> providesApiAuthProvider;

    private Provider<NewAuthTokenRepository> providesAuthTokenRepositoryProvider;

    private Provider<GuidePageDao> providesFavouritePageDaoProvider;

    private Provider<FavouritePageRepository> providesFavouriteRepositoryProvider;

    /**
     * Typed to the abstract CoreAbsGeofenceManager, so callers see only that type, whatever
     * concrete object is built behind it.
     */
    private Provider<CoreAbsGeofenceManager> providesGeofenceManagerProvider;

    private Provider<GeofencesRepository> providesGeofencesRepositoryProvider;

    private Provider<CoreAddGeofenceByCityUseCase> providesAddGeofenceByCityUseCaseProvider;

    private Provider<CityInfoResponseDataMapper> providesCityInfoResponseDataMapperProvider;

    private Provider<ListActivitiesWithFiltersResponseDataMapper> providesListActivitiesWithFiltersResponseDataMapperProvider;

    /**
     * List activities repository provider, built lazily and reused afterwards.
     */
    private Provider<ListActivitiesRepository> providesListActivitiesRepositoryProvider;

    private Provider<CityInfoDomainMapper> providesCityInfoDomainMapperProvider;

    private Provider<CoreGetFavouritesUseCase> providesCoreGetFavouritesUseCaseProvider;

    private Provider<DurationFormatUiMapper> providesDurationFormatUiMapperProvider;

    /**
     * Shares its base name with providesAuthRepositoryProvider2 but serves LoginUserRepository;
     * the two fields cache different objects of different types.
     */
    private Provider<LoginUserRepository> providesAuthRepositoryProvider;

    private Provider<LoginEmailUseCase> providesLoginEmailUseCaseProvider;

    private Provider<LoginDomainMapper> providesLoginDomainMapperProvider;

    /**
     * Facebook login use case provider, wrapped on its own and so cached apart from the email
     * login use case above.
     */
    private Provider<LoginFacebookUseCase> providesLoginFacebookUseCaseProvider;

    private Provider<OldUserUiMapper> providesLOldUserUiMapperProvider;

    /**
     * Serves SignUpUserRepository, not the login repository held in
     * providesAuthRepositoryProvider.
     */
    private Provider<SignUpUserRepository> providesAuthRepositoryProvider2;

    /**
     * Assigns the component's Provider fields in one pass and builds no dependency, because
     * DoubleCheck only stores its delegate until the first get(). It should run once per
     * component: a second call would install fresh wrappers, so objects cached through the first
     * set would no longer be reached from these fields, and the next get() would build new ones.
     */
    private void initialize2(final ApiDataInjectionModule apiDataInjectionModule,
        final ApplicationContextModule applicationContextModule, final BaseUiModule baseUiModule,
        final CountryUiModule countryUiModule, final LoginUiModule loginUiModule) {
      // The country ids here, 100, 103, 102, 99, 104 and 98, appear out of numeric order; since
      // each statement only stores a wrapper, this order does not decide when or in which order
      // anything is built.
      this.providesCountryLocalResourcesProvider = DoubleCheck.provider(new SwitchingProvider<CountryLocalResources>(singletonCImpl, 100));
      this.providesCountryNamesLocalResourcesDataMapperProvider = DoubleCheck.provider(new SwitchingProvider<CountryNamesLocalResourcesDataMapper>(singletonCImpl, 103));
      this.providesCountryLocalResourcesDataMapperProvider = DoubleCheck.provider(new SwitchingProvider<CountryLocalResourcesDataMapper>(singletonCImpl, 102));
      this.providesCountryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CountryRepository>(singletonCImpl, 99));
      this.providesCountryDomainMapperProvider = DoubleCheck.provider(new SwitchingProvider<CountryDomainMapper>(singletonCImpl, 104));
      // Example: the first get() on this field calls the SwitchingProvider with id 98 and stores
      // the result; a second get() returns that stored object without calling the
      // SwitchingProvider again. DoubleCheck locks around the first build, so two threads racing
      // on it still end up with one object.
      this.providesGetCountriesPrefixesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetCountriesPrefixesUseCase>(singletonCImpl, 98));
      // Retrofit id 107 is assigned before the API at 106 and the invoice repository at 105; no
      // Retrofit is created at this point.
      this.providesCoreBookingsApiRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 107));
      this.providesCoreBookingsApiProvider = DoubleCheck.provider(new SwitchingProvider<CoreBookingsApi>(singletonCImpl, 106));
      this.providesCoreBookingsRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<CoreRequestBookingInvoiceRepository>(singletonCImpl, 105));
      this.providesCountryUiMapperProvider = DoubleCheck.provider(new SwitchingProvider<CountryUiMapper>(singletonCImpl, 108));
      this.providesCoreBookingAccommodationFromDataToRequestMapperProvider = DoubleCheck.provider(new SwitchingProvider<CoreBookingAccommodationFromDataToRequestMapper>(singletonCImpl, 111));
      this.providesCoreModifyBookingRequestMapperProvider = DoubleCheck.provider(new SwitchingProvider<CoreModifyBookingRequestMapper>(singletonCImpl, 110));
      this.providesCoreModifyBookingResponseMapperProvider = DoubleCheck.provider(new SwitchingProvider<CoreBookingModifyResponseMapper>(singletonCImpl, 112));
      this.providesCoreModifyBookingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CoreModifyBookingsRepository>(singletonCImpl, 109));
      this.providesApiAppProvider2 = DoubleCheck.provider(new SwitchingProvider<NewApiApp>(singletonCImpl, 115));
      // With the diamond form, the SwitchingProvider type argument is inferred from the field
      // being assigned, so the field's declared type fixes what get() returns.
      this.providesOldUserDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 116));
      this.providesPersonalDataResponseDataMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 117));
      this.providesCoreUserDbMapperProvider = DoubleCheck.provider(new SwitchingProvider<CoreUserDbMapper>(singletonCImpl, 118));
      this.providesUserRepositoryProvider3 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 114));
      this.providesEditPersonalDataUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<EditPersonalDataUseCase>(singletonCImpl, 113));
      this.providesEditPersonalDataUiMapperProvider = DoubleCheck.provider(new SwitchingProvider<EditPersonalDataUiMapper>(singletonCImpl, 119));
      this.providesPersonalDataUiMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 120));
      // Ids 121 to 128 run in sequence, and each sits in its own DoubleCheck, so every one of
      // these fields caches a separate object rather than sharing one.
      this.providesValidateNameUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 121));
      this.providesValidateSurnameUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 122));
      this.providesValidatePhoneUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 123));
      this.providesValidateEmailUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 124));
      this.providesValidateInstagramUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 125));
      this.providesValidateBirthDateUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 126));
      this.providesValidatePasswordUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 127));
      this.providesValidateChangePasswordUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 128));
      // Id 132 gets its own DoubleCheck, independent of id 107 used for the bookings Retrofit, and
      // caching is per wrapper, so the two never share a Retrofit instance.
      this.providesCoreActivitiesApiAuthRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 132));
      this.providesCoreActivitiesApiAuthProvider = DoubleCheck.provider(new SwitchingProvider<CoreActivitiesApiAuth>(singletonCImpl, 131));
      // The calendar ids 135, 134 and 133 come before 130 and 129, yet any order of these
      // statements gives the same wiring, since none of them is evaluated here.
      this.providesCoreBookingScheduleTimeResponseMapperProvider = DoubleCheck.provider(new SwitchingProvider<CoreBookingScheduleTimeResponseMapper>(singletonCImpl, 135));
      this.providesCoreBookingScheduleResponseMapperProvider = DoubleCheck.provider(new SwitchingProvider<CoreBookingScheduleResponseMapper>(singletonCImpl, 134));
      this.providesCoreParentBookingCalendarResponseMapperProvider = DoubleCheck.provider(new SwitchingProvider<CoreParentBookingCalendarResponseMapper>(singletonCImpl, 133));
      this.providesCoreBookingCalendarRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CoreBookingCalendarRepository>(singletonCImpl, 130));
      this.providesCoreGetBookingCalendarUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CoreGetBookingCalendarUseCase>(singletonCImpl, 129));
      // Date utilities and redeem-code repository each get their own wrapper, ids 136 and 137, so
      // each is cached on its own.
      this.providesCoreDateUtilsProvider = DoubleCheck.provider(new SwitchingProvider<CoreDateUtils>(singletonCImpl, 136));
      this.providesCoreRedeemCodeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CoreRedeemCodeRepository>(singletonCImpl, 137));
      this.providesPaymentCardUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 138));
      this.providesForgetPasswordErrorResponseDataMapperProvider = DoubleCheck.provider(new SwitchingProvider<ForgetPasswordErrorResponseDataMapper>(singletonCImpl, 141));
      this.providesForgetPasswordRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ForgetPasswordRepository>(singletonCImpl, 140));
      this.providesForgetPasswordUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ForgetPasswordUseCase>(singletonCImpl, 139));
      this.providesDetailsBookingCompletedRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DetailsBookingCompletedRepository>(singletonCImpl, 142));
      this.providesNewUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 144));
      this.providesGetUserUseCaseProvider2 = DoubleCheck.provider(new SwitchingProvider<GetUserUseUseCase>(singletonCImpl, 143));
      // Auth API id 147 and token repository id 148 are set before ids 146 and 145, which is free
      // of effect because DoubleCheck defers every build until a get().
      this.providesApiAuthProvider = DoubleCheck.provider(new SwitchingProvider<NewApiAuth>(singletonCImpl, 147));
      this.providesAuthTokenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NewAuthTokenRepository>(singletonCImpl, 148));
      this.providesRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 146));
      this.providesSendOpinionUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 145));
      this.providesPageDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 151));
      this.providesPageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 150));
      this.providesFavouritePageDaoProvider = DoubleCheck.provider(new SwitchingProvider<GuidePageDao>(singletonCImpl, 153));
      this.providesFavouriteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FavouritePageRepository>(singletonCImpl, 152));
      this.providesPageDetailsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 149));
      this.providesMenuGuideDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 155));
      this.providesMenuRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 154));
      this.providesGeofenceManagerProvider = DoubleCheck.provider(new SwitchingProvider<CoreAbsGeofenceManager>(singletonCImpl, 158));
      this.providesGeofencesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GeofencesRepository>(singletonCImpl, 157));
      // If building one of these objects runs, through a cycle, back into a get() on the same
      // field and that inner call yields a different object, DoubleCheck throws
      // IllegalStateException rather than keep two instances.
      this.providesAddGeofenceByCityUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CoreAddGeofenceByCityUseCase>(singletonCImpl, 156));
      this.providesZoneInfoResponseDataMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 162));
      this.providesCityInfoResponseDataMapperProvider = DoubleCheck.provider(new SwitchingProvider<CityInfoResponseDataMapper>(singletonCImpl, 161));
      this.providesListActivitiesWithFiltersResponseDataMapperProvider = DoubleCheck.provider(new SwitchingProvider<ListActivitiesWithFiltersResponseDataMapper>(singletonCImpl, 160));
      this.providesListActivitiesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ListActivitiesRepository>(singletonCImpl, 159));
      this.providesZoneInfoDomainMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 164));
      this.providesCityInfoDomainMapperProvider = DoubleCheck.provider(new SwitchingProvider<CityInfoDomainMapper>(singletonCImpl, 163));
      this.providesSingleLocationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 165));
      this.providesToggleOnFavouriteActivityUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 166));
      this.providesOldFavouritesDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 169));
      this.providesNewCoreFavouritesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 168));
      // Favourites use case provider, id 167, cached once per component like its neighbours 168
      // and 169.
      this.providesCoreGetFavouritesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CoreGetFavouritesUseCase>(singletonCImpl, 167));
      this.providesDurationFormatUiMapperProvider = DoubleCheck.provider(new SwitchingProvider<DurationFormatUiMapper>(singletonCImpl, 170));
      this.providesLoginUserFromResponseToDbMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 173));
      // Login repository id 172 and sign-up repository id 179, assigned further down, go into
      // separate fields despite their shared base name, so each keeps its own cached object.
      this.providesAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LoginUserRepository>(singletonCImpl, 172));
      this.providesLoginDomainMapperProvider = DoubleCheck.provider(new SwitchingProvider<LoginDomainMapper>(singletonCImpl, 174));
      this.providesLoginEmailUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LoginEmailUseCase>(singletonCImpl, 171));
      this.providesLoginGoogleUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 175));
      this.providesLoginFacebookUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LoginFacebookUseCase>(singletonCImpl, 176));
      // The old-user UI mapper, id 177, is wrapped like the rest, so repeated get() calls return
      // one mapper.
      this.providesLOldUserUiMapperProvider = DoubleCheck.provider(new SwitchingProvider<OldUserUiMapper>(singletonCImpl, 177));
      this.providesSignUpApiRequestDataMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 180));
      this.providesSignUpResponseDataMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 181));
      this.providesAuthRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<SignUpUserRepository>(singletonCImpl, 179));
      this.providesSignUpRequestDataMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 182));
      this.providesSignUpUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 178));
      this.providesValidateNewPasswordUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 183));
      this.providesWhatToSeePageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 184));
      // Last assignment of the method; once it has run, every field assigned above holds a
      // non-null DoubleCheck wrapper and may be read.
      this.providesWelcomeCityNotificationBuilderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 185));
    }
  }
}
