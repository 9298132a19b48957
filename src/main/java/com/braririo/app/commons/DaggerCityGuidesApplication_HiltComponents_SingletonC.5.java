/*
 * Wires the application-wide dependency graph with Dagger Hilt. SingletonCImpl keeps the five
 * module instances given to its constructor and one Provider field per shared binding. Its small
 * private methods build other values on demand by calling static factory methods with those
 * modules and the application Context. Helpers chain into one another: appCustomSentryImpl takes
 * its key from namedString, and hiltWorkerFactory wraps the map built from the two worker
 * assisted-factory providers. A helper that calls get() on a Provider field needs that field to be
 * assigned first, because no Provider field is set where it is declared.
 */
package com.braririo.app.commons;

import android.content.SharedPreferences;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.ListenableWorker;
import com.braririo.app.commons.url_utils.UrlUtils;
import com.braririo.coreActivities.modules.activities.data.di.CoreActivitiesDataModule_ProvidesActivityDetailsResponseMapperFactory;
import com.braririo.coreActivities.modules.activities.data.di.CoreActivitiesDataModule_ProvidesImagesResponseMapperFactory;
import com.braririo.coreActivities.modules.activities.data.di.CoreActivitiesDataModule_ProvidesListImagesResponseMapperFactory;
import com.braririo.coreActivities.modules.activities.data.di.CoreActivitiesDataModule_ProvidesServiceActivityResponseMapperFactory;
import com.braririo.coreActivities.modules.activities.data.mappers.ActivityDetailsResponseMapper;
import com.braririo.coreActivities.modules.activities.data.mappers.ListImagesResponseMapper;
import com.braririo.coreActivities.modules.listActivities.data.api.mappers.CategoryActivityResponseMapper;
import com.braririo.coreActivities.modules.listActivities.data.api.mappers.MeetingPointApiMapper;
import com.braririo.coreActivities.modules.listActivities.data.api.mappers.ZoneInfoResponseDataMapper;
import com.braririo.coreActivities.modules.listActivities.domain.mappers.ZoneInfoDomainMapper;
import com.braririo.coreActivities.modules.listActivities.domain.useCases.ToggleFavouriteActivityUseCase;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.NumberFormatUiMapper;
import com.braririo.coreNotifications.core.managers.NotificationResourcesManager;
import com.braririo.corePushToken.data.api.PushTokenApi;
import com.braririo.corePushToken.data.api.TokenApi;
import com.braririo.corePushToken.data.repositories.OldTokenRepository;
import com.braririo.corePushToken.data.repositories.TokenRepository;
import com.braririo.corePushToken.domain.SendTokenWorker_AssistedFactory;
import com.braririo.corePushToken.domain.SetupFcmTokenWorker_AssistedFactory;
import com.braririo.coreUser.app.navigators.ProfileNavigator;
import com.braririo.coreUser.modules.editBillingData.data.api.mappers.SaveBillingDataMapper;
import com.braririo.coreUser.modules.editPersonalData.presentation.mappers.PersonalDataUiMapper;
import com.braririo.coreUser.modules.login.data.api.mappers.AuthUserErrorResponseDataMapper;
import com.braririo.coreUser.modules.login.data.api.mappers.LoginResponseDataMapper;
import com.braririo.coreUser.modules.login.domain.useCases.LoginFacebookUseCase;
import com.braririo.coreUser.modules.login.domain.useCases.LoginGoogleUseCase;
import com.braririo.coreUser.modules.login.presentation.di.LoginUiModule;
import com.braririo.coreUser.modules.paymentCards.presentation.PaymentCardUseCase;
import com.braririo.coreUser.modules.profile.data.NewUserProfileRepository;
import com.braririo.coreUser.modules.signUp.data.api.mappers.SignUpApiRequestDataMapper;
import com.braririo.coreUser.modules.signUp.data.api.mappers.SignUpResponseDataMapper;
import com.braririo.coreUser.modules.signUp.domain.mappers.SignUpRequestDataMapper;
import com.braririo.coreUser.modules.signUp.domain.useCases.SignUpUseCase;
import com.braririo.coreUser.modules.user.data.db.mappers.UserDbDataMapper;
import com.braririo.coreUser.modules.user.data.mappers.LoginUserFromResponseToDbMapper;
import com.braririo.coreUser.modules.user.data.mappers.RefreshUserResponseDataMapper;
import com.braririo.coreUser.modules.user.data.repositories.UserRepository;
import com.braririo.coreUser.modules.user.domain.managers.NewUserManager;
import com.braririo.coreUser.modules.user.domain.managers.UserManager;
import com.braririo.coreUser.modules.user.domain.useCases.RefreshUserUseCase;
import com.braririo.core_base.commons.sharedPreferences.NewSharedPreferencesManager;
import com.braririo.core_base.commons.validators.domain.ValidateAddressUseCase;
import com.braririo.core_base.commons.validators.domain.ValidateBirthDateUseCase;
import com.braririo.core_base.commons.validators.domain.ValidateChangePasswordUseCase;
import com.braririo.core_base.commons.validators.domain.ValidateCityUseCase;
import com.braririo.core_base.commons.validators.domain.ValidateDocumentIdentificationDefualtUseCase;
import com.braririo.core_base.commons.validators.domain.ValidateDocumentNifCifUseCase;
import com.braririo.core_base.commons.validators.domain.ValidateDocumentNifUseCase;
import com.braririo.core_base.commons.validators.domain.ValidateDocumentNumberUseCase;
import com.braririo.core_base.commons.validators.domain.ValidateDocumentPassportUseCase;
import com.braririo.core_base.commons.validators.domain.ValidateDocumentVatUseCase;
import com.braririo.core_base.commons.validators.domain.ValidateEmailUseCase;
import com.braririo.core_base.commons.validators.domain.ValidateInstagramUseCase;
import com.braririo.core_base.commons.validators.domain.ValidateNameSurnameUseCase;
import com.braririo.core_base.commons.validators.domain.ValidateNameUseCase;
import com.braririo.core_base.commons.validators.domain.ValidateNewPasswordUseCase;
import com.braririo.core_base.commons.validators.domain.ValidatePasswordUseCase;
import com.braririo.core_base.commons.validators.domain.ValidatePhoneUseCase;
import com.braririo.core_base.commons.validators.domain.ValidatePostalCodeUseCase;
import com.braririo.core_base.commons.validators.domain.ValidateSurnameUseCase;
import com.braririo.core_base.location.domain.repositories.SingleLocationRepository;
import com.braririo.core_base.modules.countries.presentation.di.CountryUiModule;
import com.braririo.core_base.presentation.di.BaseUiModule;
import com.braririo.newApp.commons.sharedPreferences.GuidesSharedPreferencesManager;
import com.braririo.newApp.commons.sharedPreferences.di.AppSharedPreferencesManagerModule_ProvidesDefaultCurrencyCodeFactory;
import com.braririo.newApp.commons.trackErrors.sentry.AppCustomSentryImpl;
import com.braririo.newApp.data.api.NewUrls;
import com.braririo.newApp.data.api.di.ApiDataInjectionModule;
import com.braririo.newApp.data.api.di.ApiDataInjectionModule_ProvidesApiAppEndPointOldFactory;
import com.braririo.newApp.data.api.di.ApiDataInjectionModule_ProvidesApiAuthEndPointFactory;
import com.braririo.newApp.data.api.di.ApiDataInjectionModule_ProvidesDeviceUserIdFactory;
import com.braririo.newApp.data.api.di.ApiDataInjectionModule_ProvidesUserAgentFactory;
import com.braririo.newModules.deepLinks.domain.repository.AffiliateRepository;
import com.braririo.newModules.giveBookingReview.domain.repositories.OpinionRepository;
import com.braririo.newModules.giveBookingReview.presentation.useCases.SendOpinionUseCase;
import com.braririo.newModules.menu_page.data.api.repositories.MenuRepository;
import com.braririo.newModules.menu_page.data.db.MenuGuideDao;
import com.braririo.newModules.pageDetails.data.db.PageDetailsDao;
import com.braririo.newModules.pageDetails.data.reposotories.PageRepository;
import com.braririo.newModules.pageDetails.domain.usecase.PageDetailsUseCase;
import com.braririo.newModules.user.data.repositories.NewUserRepository;
import com.braririo.newModules.what_to_see.data.WhatToSeePageRepository;
import com.braririo.notifications.core.NotificationModelFactory;
import com.braririo.notifications.features.WelcomeCityNotificationBuilder;
import com.braririo.notifications.managers.NotificationIntentManager;
import com.braririo.old_core.app.presentation.navigators.OldCoreNavigator;
import com.braririo.old_core.modules.cart.data.repositories.NewCoreCartRepository;
import com.braririo.old_core.modules.user.data.db.CoreUserDao;
import com.braririo.old_core.modules.user.new_user.UserResourceText;
import com.braririo.old_core.newApp.data.api.NewCoreApiAuth;
import com.braririo.old_core.newModules.auth.data.repositories.NewCoreAuthTokenRepository;
import com.braririo.old_core.newModules.favourites.data.db.NewCoreFavouritesDao;
import com.braririo.old_core.newModules.favourites.domain.repositories.NewCoreFavouritesRepository;
import com.braririo.old_core.newModules.user.data.db.NewCoreUserDao;
import com.braririo.old_core.newModules.user.data.mappers.PersonalDataResponseDataMapper;
import com.braririo.old_core.newModules.user.data.repositories.NewCoreUserRepository;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Outer holder class; its only member here is the private nested component implementation, and
 * being final it cannot be subclassed.
 */
public final class DaggerCityGuidesApplication_HiltComponents_SingletonC {
  /**
   * Application-scoped component implementation. Every helper method below returns a value built
   * on that call and caches nothing, so sharing between callers happens only through the Provider
   * fields. Whether a Provider hands back the same object each time depends on the Provider object
   * assigned to that field.
   */
  private static final class SingletonCImpl extends CityGuidesApplication_HiltComponents.SingletonC {
    /**
     * Read by namedString2, deviceUserIdQualifierString, namedString4 and namedString5, which each
     * pass it as the first argument to an ApiDataInjectionModule factory method.
     */
    private final ApiDataInjectionModule apiDataInjectionModule;

    /**
     * Source of the Context and Application used by the Sentry key, Sentry instance, user-agent,
     * device-id and currency helpers; each of those helpers asks for them afresh through the
     * ApplicationContextModule factories on every call.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * This module, countryUiModule and loginUiModule are kept as fields and also passed to both
     * initialize calls; the helper methods below do not read them.
     */
    private final BaseUiModule baseUiModule;

    private final CountryUiModule countryUiModule;

    private final LoginUiModule loginUiModule;

    /**
     * Self-reference fixed at construction, so code that needs the component can use this field
     * instead of this.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Like every Provider field below, this starts as null and is not assigned in the constructor
     * body itself; any code that calls get() on one of these fields before it has been assigned
     * throws NullPointerException.
     */
    private Provider<ZoneInfoResponseDataMapper> providesZoneInfoResponseDataMapperProvider;

    /**
     * The field name says ToggleOn, but the provided type is ToggleFavouriteActivityUseCase.
     */
    private Provider<ToggleFavouriteActivityUseCase> providesToggleOnFavouriteActivityUseCaseProvider;

    /**
     * Its get() supplies the meeting point mapper that activityDetailsResponseMapper passes to the
     * activity details factory.
     */
    private Provider<MeetingPointApiMapper> providesMeetingPointApiMapperProvider;

    private Provider<LoginResponseDataMapper> providesLoginResponseDataMapperProvider;

    private Provider<LoginUserFromResponseToDbMapper> providesLoginUserFromResponseToDbMapperProvider;

    /**
     * The name says LoginError, but the provided type is AuthUserErrorResponseDataMapper.
     */
    private Provider<AuthUserErrorResponseDataMapper> providesLoginErrorResponseDataMapperProvider;

    private Provider<LoginFacebookUseCase> providesLoginFacebookUseCaseProvider;

    private Provider<LoginGoogleUseCase> providesLoginGoogleUseCaseProvider;

    private Provider<SignUpRequestDataMapper> providesSignUpRequestDataMapperProvider;

    private Provider<SignUpApiRequestDataMapper> providesSignUpApiRequestDataMapperProvider;

    private Provider<SignUpResponseDataMapper> providesSignUpResponseDataMapperProvider;

    private Provider<UserDbDataMapper> providesUserDbDataMapperProvider;

    /**
     * The name says Old, while the provided type is CoreUserDao.
     */
    private Provider<CoreUserDao> providesOldUserDaoProvider;

    /**
     * Supplies the SharedPreferences that guidesSharedPreferencesManager pairs with the default
     * currency code in each new GuidesSharedPreferencesManager.
     */
    private Provider<SharedPreferences> providesSharedPreferencesProvider;

    private Provider<NewSharedPreferencesManager> providesSharedPreferencesManagerProvider;

    private Provider<UserManager> providesUserManagerProvider;

    private Provider<SignUpUseCase> providesSignUpUseCaseProvider;

    private Provider<OldCoreNavigator> providesOldCoreNavigatorProvider;

    private Provider<MenuGuideDao> providesMenuGuideDaoProvider;

    private Provider<MenuRepository> providesMenuRepositoryProvider;

    private Provider<PageDetailsDao> providesPageDaoProvider;

    private Provider<PageRepository> providesPageRepositoryProvider;

    private Provider<PageDetailsUseCase> providesPageDetailsUseCaseProvider;

    /**
     * The field name says Braririo, but the provided type is OldCityGuidesApplication.
     */
    private Provider<OldCityGuidesApplication> providesOldBraririoApplicationProvider;

    private Provider<SingleLocationRepository> providesSingleLocationRepositoryProvider;

    /**
     * One of the two values in the worker factory map, stored under the SetupFcmTokenWorker class
     * name.
     */
    private Provider<SetupFcmTokenWorker_AssistedFactory> setupFcmTokenWorker_AssistedFactoryProvider;

    /**
     * The other value in the worker factory map, stored under the SendTokenWorker class name.
     */
    private Provider<SendTokenWorker_AssistedFactory> sendTokenWorker_AssistedFactoryProvider;

    private Provider<RefreshUserResponseDataMapper> providesRefreshUserResponseDataMapperProvider;

    private Provider<RefreshUserUseCase> providesRefreshUserUseCaseProvider;

    private Provider<NotificationModelFactory> providesNotificationModelFactoryProvider;

    private Provider<NotificationIntentManager> providesNotificationIntentManagerProvider;

    private Provider<WelcomeCityNotificationBuilder> providesWelcomeCityNotificationBuilderProvider;

    private Provider<ValidateNameSurnameUseCase> providesValidateNameSurnameUseCaseProvider;

    private Provider<ValidateBirthDateUseCase> providesValidateBirthDateUseCaseProvider;

    private Provider<NewCoreFavouritesRepository> providesNewCoreFavouritesRepositoryProvider;

    private Provider<TokenApi> providesTokenApiProvider;

    private Provider<TokenRepository> providesTokenRepositoryProvider;

    /**
     * The numeric suffix only separates sibling fields: this one yields UserRepository,
     * providesUserRepositoryProvider yields NewCoreAuthTokenRepository and
     * providesUserRepositoryProvider3 yields NewCoreUserRepository, so go by the type, not the
     * name.
     */
    private Provider<UserRepository> providesUserRepositoryProvider2;

    private Provider<WhatToSeePageRepository> providesWhatToSeePageRepositoryProvider;

    private Provider<NotificationResourcesManager> providesNotificationResourcesManagerProvider;

    /**
     * Generic name; the provided type is AffiliateRepository, while providesRepositoryProvider2
     * yields OpinionRepository.
     */
    private Provider<AffiliateRepository> providesRepositoryProvider;

    private Provider<UrlUtils> providesUrlUtilsProvider;

    /**
     * Shared by namedString4 and namedString5, which both derive an endpoint string from the
     * NewUrls it returns, so changing what this provides moves the old app endpoint and the auth
     * endpoint together.
     */
    private Provider<NewUrls> providesUrlsProvider;

    private Provider<NewCoreUserDao> providesUserDaoProvider;

    /**
     * Despite the name, yields NewCoreAuthTokenRepository.
     */
    private Provider<NewCoreAuthTokenRepository> providesUserRepositoryProvider;

    /**
     * Yields NewCoreUserRepository; the suffix 3 only keeps it apart from the two other user
     * repository fields.
     */
    private Provider<NewCoreUserRepository> providesUserRepositoryProvider3;

    private Provider<UserResourceText> providesUserResourceTextProvider;

    private Provider<PushTokenApi> providesPushTokenApiProvider;

    private Provider<OldTokenRepository> providesOldTokenRepositoryProvider;

    private Provider<ValidateEmailUseCase> providesValidateEmailUseCaseProvider;

    private Provider<PersonalDataResponseDataMapper> providesPersonalDataResponseDataMapperProvider;

    private Provider<SaveBillingDataMapper> providesSaveBillingDataMapperProvider;

    private Provider<NewUserProfileRepository> providesNewUserProfileRepositoryProvider;

    private Provider<PersonalDataUiMapper> providesPersonalDataUiMapperProvider;

    private Provider<ValidateSurnameUseCase> providesValidateSurnameUseCaseProvider;

    private Provider<ValidateNameUseCase> providesValidateNameUseCaseProvider;

    private Provider<ValidatePhoneUseCase> providesValidatePhoneUseCaseProvider;

    private Provider<ValidateAddressUseCase> providesValidateAddressUseCaseProvider;

    private Provider<ValidatePostalCodeUseCase> providesValidatePostalCodeUseCaseProvider;

    private Provider<ValidateCityUseCase> providesValidateCityUseCaseProvider;

    private Provider<NumberFormatUiMapper> providesNumberFormatUiMapperProvider;

    /**
     * The name mentions TypeDocument, but the provided type is ValidateDocumentNumberUseCase.
     */
    private Provider<ValidateDocumentNumberUseCase> providesValidateTypeDocumentUseCaseProvider;

    private Provider<ProfileNavigator> providesProfileNavigatorProvider;

    private Provider<ValidateDocumentVatUseCase> providesValidateDocumentVatUseCaseProvider;

    private Provider<ValidateDocumentNifUseCase> providesValidateDocumentNifUseCaseProvider;

    /**
     * The name says Cif, while the provided type is ValidateDocumentNifCifUseCase.
     */
    private Provider<ValidateDocumentNifCifUseCase> providesValidateDocumentCifUseCaseProvider;

    private Provider<ValidateDocumentPassportUseCase> providesValidateDocumentPassportUseCaseProvider;

    private Provider<ValidateDocumentIdentificationDefualtUseCase> providesValidateDocumentIdentificationDefualtUseCaseProvider;

    private Provider<ValidateInstagramUseCase> providesValidateInstagramUseCaseProvider;

    private Provider<PaymentCardUseCase> providesPaymentCardUseCaseProvider;

    /**
     * Yields OpinionRepository; the suffix 2 only separates it from the AffiliateRepository field
     * of the same base name.
     */
    private Provider<OpinionRepository> providesRepositoryProvider2;

    private Provider<SendOpinionUseCase> providesSendOpinionUseCaseProvider;

    private Provider<NewUserRepository> providesNewUserRepositoryProvider;

    private Provider<NewUserManager> providesNewUserManagerProvider;

    private Provider<ZoneInfoDomainMapper> providesZoneInfoDomainMapperProvider;

    private Provider<NewCoreApiAuth> providesNewCoreApiAuthProvider;

    /**
     * The name ends in Impl, but the field is typed as NewCoreCartRepository itself.
     */
    private Provider<NewCoreCartRepository> providesNewCoreCartRepositoryImplProvider;

    /**
     * The name says Old, while the provided type is NewCoreFavouritesDao.
     */
    private Provider<NewCoreFavouritesDao> providesOldFavouritesDaoProvider;

    private Provider<ValidateChangePasswordUseCase> providesValidateChangePasswordUseCaseProvider;

    private Provider<ValidatePasswordUseCase> providesValidatePasswordUseCaseProvider;

    private Provider<ValidateNewPasswordUseCase> providesValidateNewPasswordUseCaseProvider;

    /**
     * Private, so only code inside the outer class creates the component; all five modules must be
     * supplied together.
     */
    private SingletonCImpl(ApiDataInjectionModule apiDataInjectionModuleParam,
        ApplicationContextModule applicationContextModuleParam, BaseUiModule baseUiModuleParam,
        CountryUiModule countryUiModuleParam, LoginUiModule loginUiModuleParam) {
      // The module fields are assigned before the initialize calls so that anything built there
      // which reads them, directly or through a helper method, sees them set rather than null.
      this.apiDataInjectionModule = apiDataInjectionModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.baseUiModule = baseUiModuleParam;
      this.countryUiModule = countryUiModuleParam;
      this.loginUiModule = loginUiModuleParam;
      // Runs before initialize2 on every construction, and both get the same module arguments that
      // the fields now hold; moving either call above the field assignments would let them see
      // null module fields.
      initialize(apiDataInjectionModuleParam, applicationContextModuleParam, baseUiModuleParam, countryUiModuleParam, loginUiModuleParam);
      initialize2(apiDataInjectionModuleParam, applicationContextModuleParam, baseUiModuleParam, countryUiModuleParam, loginUiModuleParam);

    }

    /**
     * Sentry key lookup: it hands the application Context to CommonModule's sentry key factory and
     * returns the resulting String. appCustomSentryImpl uses it as the last constructor argument.
     */
    private String namedString() {
      return CommonModule_ProvidesSentryKeyFactory.providesSentryKey(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Builds a new AppCustomSentryImpl on each call from seven positional values: Application,
     * environment, version code, mobile services, locale, package name and the key from
     * namedString. Only the version code comes through CommonModule.INSTANCE instead of a static
     * factory. The argument positions must follow the constructor's parameter list.
     */
    private AppCustomSentryImpl appCustomSentryImpl() {
      return new AppCustomSentryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), CommonModule_ProvidesEnvironmentFactory.providesEnvironment(), CommonModule.INSTANCE.providesVersionCode(), CommonModule_ProvidesMobileServicesFactory.providesMobileServices(), CommonModule_ProvidesLocaleFactory.providesLocale(), CommonModule_ProvidesPackageNameFactory.providesPackageName(), namedString());
    }

    /**
     * User-agent string built by the API module from the application Context; it is recomputed on
     * every call.
     */
    private String namedString2() {
      return ApiDataInjectionModule_ProvidesUserAgentFactory.providesUserAgent(apiDataInjectionModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Device user id from the API module and the Context; it is recomputed on every call, so
     * whether it stays the same between calls depends on the module method, not on this wrapper.
     */
    private String deviceUserIdQualifierString() {
      return ApiDataInjectionModule_ProvidesDeviceUserIdFactory.providesDeviceUserId(apiDataInjectionModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Default currency code derived from the application Context; the only reader in this class is
     * guidesSharedPreferencesManager.
     */
    private String namedString3() {
      return AppSharedPreferencesManagerModule_ProvidesDefaultCurrencyCodeFactory.providesDefaultCurrencyCode(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Returns a new manager on every call, pairing the currency code from namedString3 with the
     * SharedPreferences from its provider; that provider field must already be assigned, or get()
     * throws NullPointerException.
     */
    private GuidesSharedPreferencesManager guidesSharedPreferencesManager() {
      return new GuidesSharedPreferencesManager(namedString3(), providesSharedPreferencesProvider.get());
    }

    /**
     * Old app endpoint: the API module picks it out of the NewUrls instance returned by
     * providesUrlsProvider.
     */
    private String namedString4() {
      return ApiDataInjectionModule_ProvidesApiAppEndPointOldFactory.providesApiAppEndPointOld(apiDataInjectionModule, providesUrlsProvider.get());
    }

    // Keys are the fully qualified worker class names looked up by HiltWorkerFactory.
    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // newMapBuilder(2) sizes the map for the two put calls that follow; adding a worker means
      // another put with its class name and provider. The raw (Provider) casts are needed because
      // Java generics are invariant: a Provider of SendTokenWorker_AssistedFactory is not a
      // Provider of WorkerAssistedFactory<? extends ListenableWorker>. The casts are unchecked,
      // and a mistyped key string still compiles but no worker would be found under its real name.
      return MapBuilder.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>newMapBuilder(2).put("com.braririo.corePushToken.domain.SendTokenWorker", (Provider) sendTokenWorker_AssistedFactoryProvider).put("com.braririo.corePushToken.domain.SetupFcmTokenWorker", (Provider) setupFcmTokenWorker_AssistedFactoryProvider).build();
    }

    /**
     * Builds a new HiltWorkerFactory on each call over a freshly built map; only the map's
     * Provider values are shared with the rest of the component, because they are the same two
     * provider fields.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Auth endpoint, picked by the API module from the same NewUrls instance that namedString4
     * reads.
     */
    private String namedString5() {
      return ApiDataInjectionModule_ProvidesApiAuthEndPointFactory.providesApiAuthEndPoint(apiDataInjectionModule, providesUrlsProvider.get());
    }

    /**
     * Wraps a freshly made images mapper inside a new list images mapper; both are rebuilt on
     * every call.
     */
    private ListImagesResponseMapper listImagesResponseMapper() {
      return CoreActivitiesDataModule_ProvidesListImagesResponseMapperFactory.providesListImagesResponseMapper(CoreActivitiesDataModule_ProvidesImagesResponseMapperFactory.providesImagesResponseMapper());
    }

    /**
     * Assembles a new details mapper on each call from four parts in factory parameter order: the
     * list images mapper above, the meeting point mapper from its provider, a
     * CategoryActivityResponseMapper made with new, and the service activity mapper from its
     * static factory. Only the meeting point mapper can be shared with other callers, because it
     * comes through a Provider.
     */
    private ActivityDetailsResponseMapper activityDetailsResponseMapper() {
      return CoreActivitiesDataModule_ProvidesActivityDetailsResponseMapperFactory.providesActivityDetailsResponseMapper(listImagesResponseMapper(), providesMeetingPointApiMapperProvider.get(), new CategoryActivityResponseMapper(), CoreActivitiesDataModule_ProvidesServiceActivityResponseMapperFactory.providesServiceActivityResponseMapper());
    }

  }

}
