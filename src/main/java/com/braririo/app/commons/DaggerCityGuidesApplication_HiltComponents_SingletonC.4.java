/*
 * Builds, on request, the objects that each screen's view model needs within a Dagger and Hilt
 * object graph. Each SwitchingProvider holds a fixed integer id, and its get method uses that id
 * to pick which object to construct. Constructor arguments come from two places: Provider fields
 * and helper methods on the outer SingletonCImpl, and the same kinds of members on ViewModelCImpl.
 * Some ids return mappers, managers or use cases rather than view models. Other cases reach those
 * objects through ViewModelCImpl provider fields, so a single get call can pass through several
 * ids before it returns.
 */
package com.braririo.app.commons;

import com.braririo.activities.modules.activitiesRelated.presentation.ActivitiesRelatedUiModule_ProvidesActivitiesRelatedViewModelManagerImplFactory;
import com.braririo.activities.modules.activityDetails.presentation.ActivityDetailsViewModel;
import com.braririo.activities.modules.listActivities.presentation.listActivities.viewModels.ListActivitiesViewModel;
import com.braririo.bookings.modules.bookingDetails.presentation.viewModels.BookingDetailsViewModel;
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.viewModels.GalleryReviewsViewModel;
import com.braririo.coreActivities.modules.listActivities.presentation.filters.mappers.ListActivityCategoriesFiltersUiMapper;
import com.braririo.coreActivities.modules.listActivities.presentation.filters.mappers.ListActivityCitiesFiltersUiMapper;
import com.braririo.coreActivities.modules.listActivities.presentation.filters.mappers.ListActivityServicesFiltersUiMapper;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.di.ListActivitiesMapperUiModule_ProvidesActivityCategoryUiMapperFactory;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.di.ListActivitiesMapperUiModule_ProvidesActivityNearToUiMapperFactory;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.di.ListActivitiesMapperUiModule_ProvidesActivityPriceUiMapperFactory;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.di.ListActivitiesMapperUiModule_ProvidesDistanceUiMapperFactory;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.di.ListActivitiesMapperUiModule_ProvidesImageActivityUiMapperFactory;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.di.ListActivitiesMapperUiModule_ProvidesNumberDecimalsFormatUiMapperFactory;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.di.ListActivitiesMapperUiModule_ProvidesParentActivityUiMapperFactory;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.di.ListActivitiesMapperUiModule_ProvidesRatingUiMapperFactory;
import com.braririo.coreBookings.modules.additionalInformation.presentation.viewModels.CoreBookingAdditionalInformationViewModel;
import com.braririo.coreBookings.modules.bookingData.presentation.mappers.BookingPurchaseReceiptUriUiMapper;
import com.braririo.coreBookings.modules.bookingData.presentation.viewModels.CoreBookingDataViewModel;
import com.braririo.coreBookings.modules.bookingsCity.presentation.viewModels.CoreBookingsCityViewModel;
import com.braririo.coreBookings.modules.cancelBookingReasonsOptions.presentation.viewModels.CoreBookingCancelReasonsOptionsViewModel;
import com.braririo.coreBookings.modules.cancelReceiveRefund.presentation.viewModels.CoreBookingCancelReceiveRefundViewModel;
import com.braririo.coreBookings.modules.cancelWalletRefund.presentation.viewModels.CoreBookingWalletRefundViewModel;
import com.braririo.coreBookings.modules.deleteBookingFromList.domain.CoreDeleteBookingViewModel;
import com.braririo.coreBookings.modules.faqs.presentation.viewModels.CoreBookingActivityFaqsViewModel;
import com.braririo.coreBookings.modules.modifyBooking.presentation.viewModels.CoreConfirmChangesViewModel;
import com.braririo.coreBookings.modules.modifyBooking.presentation.viewModels.CoreModifyBookingViewModel;
import com.braririo.coreBookings.modules.modifyOrCancel.presentation.viewModels.CoreBookingModifyOrCancelIntroViewModel;
import com.braririo.coreBookings.modules.needHelp.presentation.viewModels.CoreBookingNeedHelpViewModel;
import com.braririo.coreBookings.modules.notModifiable.presentation.viewModels.CoreNotModifiableBookingViewModel;
import com.braririo.coreBookings.modules.requestInvoce.domain.di.CoreBookingRequestInvoiceDomainModule_ProvidesCoreRequestInvoiceUseCaseFactory;
import com.braririo.coreBookings.modules.requestInvoce.domain.di.CoreBookingRequestInvoiceDomainModule_ProvidesRequestInvoiceFromDomainToRequestMapperFactory;
import com.braririo.coreBookings.modules.requestInvoce.presentation.viewModels.CoreBookingRequestInvoiceViewModel;
import com.braririo.coreUser.modules.balance_code.presentation.CoreRedeemCodeViewModel;
import com.braririo.coreUser.modules.editBillingData.domain.di.EditBillingDataDomainModule_ProvidesGetBillingDataUseCaseFactory;
import com.braririo.coreUser.modules.editBillingData.presentation.viewModels.CoreEditBillingDataViewModel;
import com.braririo.coreUser.modules.editPersonalData.domain.di.EditProfileDomainModule_ProvidesDeleteAccountUseCaseFactory;
import com.braririo.coreUser.modules.editPersonalData.domain.di.EditProfileDomainModule_ProvidesGetPersonalDataUseCaseFactory;
import com.braririo.coreUser.modules.editPersonalData.presentation.CoreEditPersonalDataViewModel;
import com.braririo.coreUser.modules.forgetPassword.presentation.viewModels.ForgetPasswordViewModel;
import com.braririo.coreUser.modules.login.presentation.viewModels.LoginViewModel;
import com.braririo.coreUser.modules.paymentCards.presentation.EditPaymentCardViewModel;
import com.braririo.coreUser.modules.signUp.presentation.mappers.SignUpRequestUiMapper;
import com.braririo.coreUser.modules.signUp.presentation.viewModels.SignUpViewModel;
import com.braririo.core_base.app.presentation.viewmodel.EmptyViewModel;
import com.braririo.core_base.commons.validators.domain.ValidateTextUseCase;
import com.braririo.core_base.modules.home.presentation.viewModels.CoreHomeViewModel;
import com.braririo.modules.bookings.booking_process_passenger_type.presentation.AddItemCartViewModel;
import com.braririo.modules.bookings_details_completed.domain.GetDetailsBookingCompletedViewModel;
import com.braririo.modules.guide_pages.domain.models.WhatToSeeViewModel;
import com.braririo.modules.user.domain.AuthViewModel_Factory;
import com.braririo.newModules.account.presentation.viewModels.AccountViewModel_Factory;
import com.braririo.newModules.cart.presentation.viewModels.CartViewModel;
import com.braririo.newModules.giveBookingReview.presentation.viewModels.GiveBookingReviewViewModel;
import com.braririo.newModules.guidePages.presentation.GuidePageViewModel;
import com.braririo.newModules.home.presentation.GuideViewModel;
import com.braririo.newModules.what_to_see.presentation.NewWhatToSeeViewModel;
import com.braririo.old_core.modules.cart.presentation.CheckFirstTimePurchaseViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

/**
 * Holds the nested component implementations. Only the view-model-level part is shown here, and it
 * reads state from a SingletonCImpl instance that it is handed.
 */
public final class DaggerCityGuidesApplication_HiltComponents_SingletonC {

  /**
   * View-model-level component. It keeps a reference to the singleton-level component, so any case
   * below can mix objects held by that wider graph with objects built per view model component.
   */
  private static final class ViewModelCImpl extends CityGuidesApplication_HiltComponents.ViewModelC {
    /**
     * Owning singleton-level component. Every singletonCImpl provider and helper call in the
     * switch goes through this reference, so it must be set before any SwitchingProvider's get
     * runs.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Self reference, so code in this class and code in the nested providers reach
     * view-model-level members the same way.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * One Provider class serves many bindings. The id, not the type parameter, decides what get
     * builds, and T only records what the caller expects back.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Singleton-level component used for dependencies that live outside this view model
       * component.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * View-model-level component that the cases call for mappers, use cases, per-view-model
       * providers and savedStateHandle.
       */
      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects the switch branch and is fixed for the provider's lifetime. It must match the type
       * T the provider was declared with, otherwise the cast in get fails at the caller's
       * assignment rather than inside this method.
       */
      private final int id;

      /**
       * Each branch casts its result to T, which the compiler cannot check, so the warning is
       * suppressed. Type safety rests entirely on each provider being created with the right id. A
       * call builds its arguments left to right, calling get on other providers as it goes.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Valid ids run from 0 to 51 with no gaps. Any value outside that range reaches the
        // default branch.
        switch (id) {
          case 0:
          // The view model is first built through its factory's newInstance with five
          // dependencies, then passed to injectAccountViewModel, which can set further members on
          // the finished object. The order matters: members are filled in only after construction
          // succeeds.
          return (T) viewModelCImpl.injectAccountViewModel(AccountViewModel_Factory.newInstance(singletonCImpl.providesUserManagerProvider.get(), singletonCImpl.providesNewUserManagerProvider.get(), viewModelCImpl.getUserAvatarUseCase(), singletonCImpl.providesCoreUserRepositoryProvider.get(), singletonCImpl.providesNewUserProfileRepositoryProvider.get()));

          case 1:
          // The gallery reviews use case comes from viewModelCImpl here, while case 40 takes a
          // method of the same name from singletonCImpl. The two calls go to different components.
          return (T) new ActivityDetailsViewModel(singletonCImpl.providesBraririoActivitiesUseCaseProvider.get(), viewModelCImpl.getGalleryReviewsUseCaseImpl(), singletonCImpl.providesCurrencyManagerProvider.get());

          case 2:
          // Needs no dependencies, so each call to get creates a fresh instance directly.
          return (T) new AddItemCartViewModel();

          case 3:
          // Same two-step pattern as case 0: the factory builds the object, then
          // injectAuthViewModel fills its members. The bookings deletion use case is built by a
          // viewModelCImpl helper at the moment of this call.
          return (T) viewModelCImpl.injectAuthViewModel(AuthViewModel_Factory.newInstance(singletonCImpl.providesUserManagerProvider.get(), singletonCImpl.providesNewUserManagerProvider.get(), singletonCImpl.providesOldTokenRepositoryProvider.get(), viewModelCImpl.getUserAvatarUseCase(), singletonCImpl.providesCoreUserRepositoryProvider.get(), singletonCImpl.providesNewUserProfileRepositoryProvider.get(), viewModelCImpl.deleteAllBookingsUseCase()));

          case 4:
          // Takes the Application from the singleton component's applicationContextModule and a
          // package name from CommonModule. The related-activities manager comes from a
          // view-model-level provider that case 41 also reads, so a change to that binding affects
          // both screens.
          return (T) new BookingDetailsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), CommonModule_ProvidesPackageNameFactory.providesPackageName(), viewModelCImpl.coreGetBookingDataUseCase(), singletonCImpl.providesCoreDownloadPdfUseCaseProvider.get(), viewModelCImpl.bookingDataUiMapper(), viewModelCImpl.providesActivitiesRelatedViewModelManagerImplProvider.get());

          case 5:
          // Returns a manager rather than a view model. Four of its inputs are singleton-level,
          // and its UI mapper is built by viewModelCImpl.
          return (T) ActivitiesRelatedUiModule_ProvidesActivitiesRelatedViewModelManagerImplFactory.providesActivitiesRelatedViewModelManagerImpl(singletonCImpl.bindsGetActivitiesRelatedUseCaseProvider.get(), singletonCImpl.bindsGetActivitiesRelatedByBookingIdUseCaseProvider.get(), viewModelCImpl.activityRelatedUiMapper(), singletonCImpl.providesFavouriteManagerProvider.get(), singletonCImpl.providesUserManagerProvider.get());

          case 6:
          // This case and cases 7 to 11, 46 and 47 all pass the same listActivitiesMapperUiModule
          // instance held by viewModelCImpl to their module factory methods.
          return (T) ListActivitiesMapperUiModule_ProvidesImageActivityUiMapperFactory.providesImageActivityUiMapper(viewModelCImpl.listActivitiesMapperUiModule);

          case 7:
          // Price mapper. Its only extra input is the currency manager from the singleton
          // component.
          return (T) ListActivitiesMapperUiModule_ProvidesActivityPriceUiMapperFactory.providesActivityPriceUiMapper(viewModelCImpl.listActivitiesMapperUiModule, singletonCImpl.providesCurrencyManagerProvider.get());

          case 8:
          // This rating mapper needs the number-format mapper, which it reads through
          // viewModelCImpl's providesNumberDecimalsFormatUiMapperProvider. Building it can
          // therefore trigger a nested get on that provider.
          return (T) ListActivitiesMapperUiModule_ProvidesRatingUiMapperFactory.providesRatingUiMapper(viewModelCImpl.listActivitiesMapperUiModule, viewModelCImpl.providesNumberDecimalsFormatUiMapperProvider.get());

          case 9:
          return (T) ListActivitiesMapperUiModule_ProvidesNumberDecimalsFormatUiMapperFactory.providesNumberDecimalsFormatUiMapper(viewModelCImpl.listActivitiesMapperUiModule);

          case 10:
          return (T) ListActivitiesMapperUiModule_ProvidesActivityCategoryUiMapperFactory.providesActivityCategoryUiMapper(viewModelCImpl.listActivitiesMapperUiModule);

          case 11:
          // Unlike the other list mappers, the distance mapper needs an Android Context. It takes
          // that Context from the same applicationContextModule the Application comes from, plus a
          // number-format mapper held by the singleton component.
          return (T) ListActivitiesMapperUiModule_ProvidesDistanceUiMapperFactory.providesDistanceUiMapper(viewModelCImpl.listActivitiesMapperUiModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesNumberFormatUiMapperProvider.get());

          case 12:
          // Mixes one singleton-level provider with two use cases that viewModelCImpl helpers
          // create during this call.
          return (T) new CartViewModel(singletonCImpl.providesGetInitialUrlUseCaseProvider.get(), viewModelCImpl.getCartUseCase(), viewModelCImpl.resetBookingsUseCase());

          case 13:
          return (T) new CheckFirstTimePurchaseViewModel(singletonCImpl.providesAppSharedPreferencesManagerProvider.get());

          case 14:
          return (T) new CoreBookingActivityFaqsViewModel();

          case 15:
          return (T) new CoreBookingAdditionalInformationViewModel();

          case 16:
          // A new ValidateTextUseCase is constructed inline each time this branch runs. It is not
          // taken from a provider.
          return (T) new CoreBookingCancelReasonsOptionsViewModel(viewModelCImpl.bookingCancelOptionsUiMapper(), new ValidateTextUseCase(), singletonCImpl.providesCoreGetBookingDataUseCaseProvider.get(), singletonCImpl.providesGetUserUseCaseProvider.get());

          case 17:
          return (T) new CoreBookingCancelReceiveRefundViewModel(singletonCImpl.providesCoreGetBookingDataUseCaseProvider.get(), singletonCImpl.providesGetUserUseCaseProvider.get(), singletonCImpl.providesNewUserManagerProvider.get());

          case 18:
          // Uses bookingDataUiMapper2, a separate viewModelCImpl helper from the
          // bookingDataUiMapper that case 4 calls. The receipt URI mapper is created inline.
          return (T) new CoreBookingDataViewModel(viewModelCImpl.bookingDataUiMapper2(), new BookingPurchaseReceiptUriUiMapper());

          case 19:
          return (T) new CoreBookingModifyOrCancelIntroViewModel();

          case 20:
          return (T) new CoreBookingNeedHelpViewModel();

          case 21:
          // Two dependencies come from view-model-level providers: the billing data use case and
          // the invoice request use case. The remaining seven are validators, country data and a
          // mapper from the singleton component.
          return (T) new CoreBookingRequestInvoiceViewModel(viewModelCImpl.providesGetBillingDataUseCaseProvider.get(), singletonCImpl.providesValidateNameSurnameUseCaseProvider.get(), singletonCImpl.providesValidateTypeDocumentUseCaseProvider.get(), singletonCImpl.providesValidateCityUseCaseProvider.get(), singletonCImpl.providesValidatePostalCodeUseCaseProvider.get(), singletonCImpl.providesValidateAddressUseCaseProvider.get(), singletonCImpl.providesGetCountriesPrefixesUseCaseProvider.get(), viewModelCImpl.providesCoreRequestInvoiceUseCaseProvider.get(), singletonCImpl.providesCountryUiMapperProvider.get());

          case 22:
          // Builds the billing data use case from the new user manager and the billing repository.
          // Cases 21 and 29 read it through viewModelCImpl's
          // providesGetBillingDataUseCaseProvider.
          return (T) EditBillingDataDomainModule_ProvidesGetBillingDataUseCaseFactory.providesGetBillingDataUseCase(singletonCImpl.providesNewUserManagerProvider.get(), singletonCImpl.providesBillingRepositoryProvider.get());

          case 23:
          // The invoice request use case needs a request mapper, which it reads from another
          // view-model-level provider. Resolving it can therefore nest a further get call.
          return (T) CoreBookingRequestInvoiceDomainModule_ProvidesCoreRequestInvoiceUseCaseFactory.providesCoreRequestInvoiceUseCase(singletonCImpl.providesCoreBookingsRepositoryProvider2.get(), singletonCImpl.providesGetUserUseCaseProvider.get(), viewModelCImpl.providesRequestInvoiceFromDomainToRequestMapperProvider.get());

          case 24:
          // Builds the domain-to-request mapper for invoices from a document type mapper held by
          // the singleton component.
          return (T) CoreBookingRequestInvoiceDomainModule_ProvidesRequestInvoiceFromDomainToRequestMapperFactory.providesRequestInvoiceFromDomainToRequestMapper(singletonCImpl.providesDocumentTypeMapperProvider.get());

          case 25:
          return (T) new CoreBookingWalletRefundViewModel(singletonCImpl.providesCoreGetBookingDataUseCaseProvider.get(), singletonCImpl.providesNewUserManagerProvider.get());

          case 26:
          // Takes two use cases, one for pending bookings and one for past bookings, each created
          // by a viewModelCImpl helper during this call.
          return (T) new CoreBookingsCityViewModel(viewModelCImpl.getBookingsCityPendingUseCase(), viewModelCImpl.getBookingsCityPastUseCase());

          case 27:
          return (T) new CoreConfirmChangesViewModel(viewModelCImpl.coreBookingModifyUseCase());

          case 28:
          // Receives a repository built by a viewModelCImpl helper directly. No use case sits
          // between it and the view model.
          return (T) new CoreDeleteBookingViewModel(viewModelCImpl.coreDeleteBookingRepository());

          case 29:
          return (T) new CoreEditBillingDataViewModel(viewModelCImpl.providesGetBillingDataUseCaseProvider.get(), viewModelCImpl.saveBillingDataUseCase(), singletonCImpl.providesValidateNameSurnameUseCaseProvider.get(), singletonCImpl.providesValidateTypeDocumentUseCaseProvider.get(), singletonCImpl.providesValidateCityUseCaseProvider.get(), singletonCImpl.providesValidatePostalCodeUseCaseProvider.get(), singletonCImpl.providesValidateAddressUseCaseProvider.get(), singletonCImpl.providesGetCountriesPrefixesUseCaseProvider.get(), singletonCImpl.providesCountryUiMapperProvider.get());

          case 30:
          // The widest constructor in the switch, with seventeen arguments. Two are
          // view-model-level providers: personal data and account deletion. The order of the
          // arguments must match the constructor's parameter order exactly, because several of
          // them may share a type.
          return (T) new CoreEditPersonalDataViewModel(viewModelCImpl.providesGetPersonalDataUseCaseProvider.get(), singletonCImpl.providesEditPersonalDataUseCaseProvider.get(), singletonCImpl.providesEditPersonalDataUiMapperProvider.get(), singletonCImpl.providesPersonalDataUiMapperProvider.get(), singletonCImpl.providesValidateNameUseCaseProvider.get(), singletonCImpl.providesValidateSurnameUseCaseProvider.get(), singletonCImpl.providesValidatePhoneUseCaseProvider.get(), singletonCImpl.providesValidateEmailUseCaseProvider.get(), singletonCImpl.providesValidateCityUseCaseProvider.get(), singletonCImpl.providesValidateInstagramUseCaseProvider.get(), singletonCImpl.providesValidateBirthDateUseCaseProvider.get(), singletonCImpl.providesValidatePasswordUseCaseProvider.get(), singletonCImpl.providesValidateChangePasswordUseCaseProvider.get(), viewModelCImpl.providesDeleteAccountUseCaseProvider.get(), singletonCImpl.providesGetCountriesPrefixesUseCaseProvider.get(), singletonCImpl.providesCountryUiMapperProvider.get(), singletonCImpl.providesNewUserManagerProvider.get());

          case 31:
          // Builds the personal data use case from the new user manager alone.
          return (T) EditProfileDomainModule_ProvidesGetPersonalDataUseCaseFactory.providesGetPersonalDataUseCase(singletonCImpl.providesNewUserManagerProvider.get());

          case 32:
          // Account deletion depends only on providesUserRepositoryProvider3, one of several
          // numbered user repository providers on the singleton component.
          return (T) EditProfileDomainModule_ProvidesDeleteAccountUseCaseFactory.providesDeleteAccountUseCase(singletonCImpl.providesUserRepositoryProvider3.get());

          case 33:
          return (T) new CoreHomeViewModel();

          case 34:
          // Uses the Application instance along with calendar, date, country and validation
          // dependencies. It also takes two booking-modify mappers that viewModelCImpl helpers
          // build per call.
          return (T) new CoreModifyBookingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providesCoreGetBookingCalendarUseCaseProvider.get(), singletonCImpl.providesCoreDateUtilsProvider.get(), singletonCImpl.providesGetCountriesPrefixesUseCaseProvider.get(), singletonCImpl.providesCountryUiMapperProvider.get(), singletonCImpl.providesValidateNameUseCaseProvider.get(), singletonCImpl.providesValidateSurnameUseCaseProvider.get(), singletonCImpl.providesValidatePhoneUseCaseProvider.get(), viewModelCImpl.bookingModifyUiMapper(), viewModelCImpl.bookingModifyTimeUiMapper());

          case 35:
          return (T) new CoreNotModifiableBookingViewModel();

          case 36:
          return (T) new CoreRedeemCodeViewModel(singletonCImpl.providesNewUserManagerProvider.get(), viewModelCImpl.redeemCodeUseCase());

          case 37:
          return (T) new EditPaymentCardViewModel(singletonCImpl.providesNewUserManagerProvider.get(), singletonCImpl.providesPaymentCardUseCaseProvider.get());

          case 38:
          return (T) new EmptyViewModel();

          case 39:
          return (T) new ForgetPasswordViewModel(singletonCImpl.providesForgetPasswordUseCaseProvider.get(), singletonCImpl.providesValidateEmailUseCaseProvider.get());

          case 40:
          // Calls singletonCImpl's getGalleryReviewsUseCaseImpl, unlike case 1, which uses the
          // view-model-level method.
          return (T) new GalleryReviewsViewModel(singletonCImpl.getGalleryReviewsUseCaseImpl());

          case 41:
          // Shares the related-activities manager provider with case 4 and pairs it with a
          // completed-booking repository from the singleton component.
          return (T) new GetDetailsBookingCompletedViewModel(singletonCImpl.providesDetailsBookingCompletedRepositoryProvider.get(), viewModelCImpl.providesActivitiesRelatedViewModelManagerImplProvider.get());

          case 42:
          // The only case that passes viewModelCImpl.savedStateHandle, which ties this view model
          // to the saved state of the component that created it.
          return (T) new GiveBookingReviewViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.providesGetUserUseCaseProvider2.get(), singletonCImpl.providesSendOpinionUseCaseProvider.get());

          case 43:
          return (T) new GuidePageViewModel(singletonCImpl.providesPageDetailsUseCaseProvider.get(), singletonCImpl.providesBraririoActivitiesUseCaseProvider.get());

          case 44:
          return (T) new GuideViewModel(singletonCImpl.providesMenuRepositoryProvider.get());

          case 45:
          // Combines a view-model-level mapper and use case with singleton-level geofence,
          // favourites, duration and currency dependencies. It also creates three filter mappers
          // inline on every call.
          return (T) new ListActivitiesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.listActivitiesWithFiltersUiMapper(), singletonCImpl.providesAddGeofenceByCityUseCaseProvider.get(), viewModelCImpl.getListActivitiesWithFiltersUseCase(), singletonCImpl.providesToggleOnFavouriteActivityUseCaseProvider.get(), singletonCImpl.providesCoreGetFavouritesUseCaseProvider.get(), new ListActivityCitiesFiltersUiMapper(), new ListActivityCategoriesFiltersUiMapper(), new ListActivityServicesFiltersUiMapper(), singletonCImpl.providesDurationFormatUiMapperProvider.get(), singletonCImpl.providesCurrencyManagerProvider.get());

          case 46:
          // Assembles the parent activity mapper from six child mappers, each read from a
          // viewModelCImpl provider. The near-to mapper read here depends in turn on the distance
          // mapper, so one get can fan out into several nested gets.
          return (T) ListActivitiesMapperUiModule_ProvidesParentActivityUiMapperFactory.providesParentActivityUiMapper(viewModelCImpl.listActivitiesMapperUiModule, viewModelCImpl.providesImageActivityUiMapperProvider.get(), viewModelCImpl.providesActivityPriceUiMapperProvider.get(), viewModelCImpl.providesRatingUiMapperProvider.get(), viewModelCImpl.providesDistanceUiMapperProvider.get(), viewModelCImpl.providesActivityNearToUiMapperProvider.get(), viewModelCImpl.providesActivityCategoryUiMapperProvider.get());

          case 47:
          // The near-to mapper reuses the distance mapper provider. It and the parent mapper in
          // case 46 therefore draw from the same provider field.
          return (T) ListActivitiesMapperUiModule_ProvidesActivityNearToUiMapperFactory.providesActivityNearToUiMapper(viewModelCImpl.listActivitiesMapperUiModule, viewModelCImpl.providesDistanceUiMapperProvider.get());

          case 48:
          return (T) new LoginViewModel(singletonCImpl.providesUserManagerProvider.get(), singletonCImpl.providesLoginEmailUseCaseProvider.get(), singletonCImpl.providesLoginGoogleUseCaseProvider.get(), singletonCImpl.providesLoginFacebookUseCaseProvider.get(), singletonCImpl.providesValidateEmailUseCaseProvider.get(), singletonCImpl.providesValidatePasswordUseCaseProvider.get(), singletonCImpl.providesLOldUserUiMapperProvider.get(), singletonCImpl.providesNewUserManagerProvider.get());

          case 49:
          return (T) new NewWhatToSeeViewModel(singletonCImpl.providesPageDetailsUseCaseProvider.get());

          case 50:
          // A new SignUpRequestUiMapper is created inline. The rest are sign-up, validation and
          // country dependencies from the singleton component, passed in the constructor's order.
          return (T) new SignUpViewModel(singletonCImpl.providesSignUpUseCaseProvider.get(), singletonCImpl.providesValidateNameUseCaseProvider.get(), new SignUpRequestUiMapper(), singletonCImpl.providesValidateSurnameUseCaseProvider.get(), singletonCImpl.providesValidatePhoneUseCaseProvider.get(), singletonCImpl.providesValidateEmailUseCaseProvider.get(), singletonCImpl.providesValidateCityUseCaseProvider.get(), singletonCImpl.providesValidatePasswordUseCaseProvider.get(), singletonCImpl.providesValidateNewPasswordUseCaseProvider.get(), singletonCImpl.providesGetCountriesPrefixesUseCaseProvider.get(), singletonCImpl.providesCountryUiMapperProvider.get());

          case 51:
          return (T) new WhatToSeeViewModel(singletonCImpl.providesWhatToSeePageRepositoryProvider.get());

          // Passing the id into the AssertionError shows which unexpected value reached this
          // branch.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
