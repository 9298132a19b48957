/*
 * Wires view models and the mappers and use cases they draw on for one view-model-level dependency
 * component. initialize fills one Provider field per binding, each a SwitchingProvider built from
 * the singleton, activity-retained and view-model component references plus an integer id. The
 * fields whose names start with "provides" are wrapped with DoubleCheck.provider so the first
 * result is cached, while every field ending in ViewModelProvider is left unwrapped. The private
 * factory methods assemble the list-activities chain: a use case takes repositories from the
 * singleton component and a domain mapper built anew on each call, which in turn nests a fresh
 * filter mapper. initialize must run before any provider field or factory method is read, because
 * the fields start out null.
 */
package com.braririo.app.commons;
import androidx.lifecycle.SavedStateHandle;
import com.braririo.activities.modules.activitiesRelated.presentation.ActivitiesRelatedViewModelManager;
import com.braririo.activities.modules.activityDetails.presentation.ActivityDetailsViewModel;
import com.braririo.activities.modules.listActivities.domain.useCases.GetListActivitiesWithFiltersUseCase;
import com.braririo.activities.modules.listActivities.presentation.listActivities.viewModels.ListActivitiesViewModel;
import com.braririo.bookings.modules.bookingDetails.presentation.viewModels.BookingDetailsViewModel;
import com.braririo.coreActivities.modules.activitiesRelated.presentaiton.CoreActivitiesRelatedUiModule;
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.viewModels.GalleryReviewsViewModel;
import com.braririo.coreActivities.modules.listActivities.domain.mappers.CategoryActivityDomainMapper;
import com.braririo.coreActivities.modules.listActivities.domain.mappers.FilterCityActivityDomainMapper;
import com.braririo.coreActivities.modules.listActivities.domain.mappers.FilterDomainMapper;
import com.braririo.coreActivities.modules.listActivities.domain.mappers.ListActivitiesWithFiltersDomainMapper;
import com.braririo.coreActivities.modules.listActivities.domain.mappers.ServiceActivityDomainMapper;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.di.ListActivitiesMapperUiModule;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.ActivityCategoryUiMapper;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.ActivityNearToUiMapper;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.ActivityPriceUiMapper;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.DistanceUiMapper;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.ImageActivityUiMapper;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.ListActivitiesWithFiltersUiMapper;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.NumberDecimalsFormatUiMapper;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.ParentActivityUiMapper;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.RatingUiMapper;
import com.braririo.coreBookings.modules.additionalInformation.presentation.viewModels.CoreBookingAdditionalInformationViewModel;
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
import com.braririo.coreBookings.modules.requestInvoce.domain.mappers.RequestInvoiceFromDomainToRequestMapper;
import com.braririo.coreBookings.modules.requestInvoce.domain.useCases.CoreRequestInvoiceUseCase;
import com.braririo.coreBookings.modules.requestInvoce.presentation.viewModels.CoreBookingRequestInvoiceViewModel;
import com.braririo.coreUser.modules.balance_code.presentation.CoreRedeemCodeViewModel;
import com.braririo.coreUser.modules.editBillingData.domain.useCases.GetBillingDataUseCase;
import com.braririo.coreUser.modules.editBillingData.presentation.viewModels.CoreEditBillingDataViewModel;
import com.braririo.coreUser.modules.editPersonalData.domain.useCases.DeleteAccountUseCase;
import com.braririo.coreUser.modules.editPersonalData.domain.useCases.GetPersonalDataUseCase;
import com.braririo.coreUser.modules.editPersonalData.presentation.CoreEditPersonalDataViewModel;
import com.braririo.coreUser.modules.forgetPassword.presentation.viewModels.ForgetPasswordViewModel;
import com.braririo.coreUser.modules.login.presentation.viewModels.LoginViewModel;
import com.braririo.coreUser.modules.paymentCards.presentation.EditPaymentCardViewModel;
import com.braririo.coreUser.modules.signUp.presentation.viewModels.SignUpViewModel;
import com.braririo.core_base.app.presentation.viewmodel.EmptyViewModel;
import com.braririo.core_base.modules.home.presentation.viewModels.CoreHomeViewModel;
import com.braririo.modules.bookings.booking_process_passenger_type.presentation.AddItemCartViewModel;
import com.braririo.modules.bookings_details_completed.domain.GetDetailsBookingCompletedViewModel;
import com.braririo.modules.guide_pages.domain.models.WhatToSeeViewModel;
import com.braririo.modules.user.domain.AuthViewModel;
import com.braririo.newModules.account.presentation.viewModels.AccountViewModel;
import com.braririo.newModules.cart.presentation.viewModels.CartViewModel;
import com.braririo.newModules.giveBookingReview.presentation.viewModels.GiveBookingReviewViewModel;
import com.braririo.newModules.guidePages.presentation.GuidePageViewModel;
import com.braririo.newModules.home.presentation.GuideViewModel;
import com.braririo.newModules.what_to_see.presentation.NewWhatToSeeViewModel;
import com.braririo.old_core.modules.cart.presentation.CheckFirstTimePurchaseViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Outer holder for the app-wide component; only its nested view-model component is shown here, and
 * it reaches singleton-level bindings through the singletonCImpl reference it keeps.
 */
public final class DaggerCityGuidesApplication_HiltComponents_SingletonC {
  /**
   * Component that lives alongside a single view model. It holds the Provider fields for every
   * view model and for the view-model-level mappers and use cases. Its own factory methods pull
   * longer-lived objects such as repositories and city or zone mappers from singletonCImpl instead
   * of building them.
   */
  private static final class ViewModelCImpl extends CityGuidesApplication_HiltComponents.ViewModelC {
    /**
     * Back-reference to the app-wide component. Every singleton lookup in this class goes through
     * it, through either a Provider field such as providesListActivitiesRepositoryProvider or a
     * method such as listActivitiesDomainMapper(). It is also handed to each SwitchingProvider
     * that initialize creates.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * This field and every other field ending in ViewModelProvider is assigned in initialize as a
     * bare SwitchingProvider without a DoubleCheck wrapper, so nothing here caches its result
     * between get() calls. Each stays null until initialize runs.
     */
    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<ActivityDetailsViewModel> activityDetailsViewModelProvider;

    private Provider<AddItemCartViewModel> addItemCartViewModelProvider;

    private Provider<AuthViewModel> authViewModelProvider;

    private Provider<BookingDetailsViewModel> bookingDetailsViewModelProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<CheckFirstTimePurchaseViewModel> checkFirstTimePurchaseViewModelProvider;

    private Provider<CoreBookingActivityFaqsViewModel> coreBookingActivityFaqsViewModelProvider;

    private Provider<CoreBookingAdditionalInformationViewModel> coreBookingAdditionalInformationViewModelProvider;

    private Provider<CoreBookingCancelReasonsOptionsViewModel> coreBookingCancelReasonsOptionsViewModelProvider;

    private Provider<CoreBookingCancelReceiveRefundViewModel> coreBookingCancelReceiveRefundViewModelProvider;

    private Provider<CoreBookingDataViewModel> coreBookingDataViewModelProvider;

    private Provider<CoreBookingModifyOrCancelIntroViewModel> coreBookingModifyOrCancelIntroViewModelProvider;

    private Provider<CoreBookingNeedHelpViewModel> coreBookingNeedHelpViewModelProvider;

    private Provider<CoreBookingRequestInvoiceViewModel> coreBookingRequestInvoiceViewModelProvider;

    private Provider<CoreBookingWalletRefundViewModel> coreBookingWalletRefundViewModelProvider;

    private Provider<CoreBookingsCityViewModel> coreBookingsCityViewModelProvider;

    private Provider<CoreConfirmChangesViewModel> coreConfirmChangesViewModelProvider;

    private Provider<CoreDeleteBookingViewModel> coreDeleteBookingViewModelProvider;

    private Provider<CoreEditBillingDataViewModel> coreEditBillingDataViewModelProvider;

    private Provider<CoreEditPersonalDataViewModel> coreEditPersonalDataViewModelProvider;

    private Provider<CoreHomeViewModel> coreHomeViewModelProvider;

    private Provider<CoreModifyBookingViewModel> coreModifyBookingViewModelProvider;

    private Provider<CoreNotModifiableBookingViewModel> coreNotModifiableBookingViewModelProvider;

    private Provider<CoreRedeemCodeViewModel> coreRedeemCodeViewModelProvider;

    private Provider<EditPaymentCardViewModel> editPaymentCardViewModelProvider;

    private Provider<EmptyViewModel> emptyViewModelProvider;

    private Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

    private Provider<GalleryReviewsViewModel> galleryReviewsViewModelProvider;

    private Provider<GetDetailsBookingCompletedViewModel> getDetailsBookingCompletedViewModelProvider;

    private Provider<GiveBookingReviewViewModel> giveBookingReviewViewModelProvider;

    private Provider<GuidePageViewModel> guidePageViewModelProvider;

    private Provider<GuideViewModel> guideViewModelProvider;

    private Provider<ListActivitiesViewModel> listActivitiesViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<NewWhatToSeeViewModel> newWhatToSeeViewModelProvider;

    /**
     * This field and every other field starting with "provides" is wrapped in DoubleCheck.provider
     * in initialize. Repeated get() calls on one component therefore return the same mapper,
     * manager or use case, whereas two components hold separate caches.
     */
    private Provider<ActivitiesRelatedViewModelManager> providesActivitiesRelatedViewModelManagerImplProvider;

    private Provider<ActivityCategoryUiMapper> providesActivityCategoryUiMapperProvider;

    private Provider<ActivityNearToUiMapper> providesActivityNearToUiMapperProvider;

    private Provider<ActivityPriceUiMapper> providesActivityPriceUiMapperProvider;

    private Provider<CoreRequestInvoiceUseCase> providesCoreRequestInvoiceUseCaseProvider;

    private Provider<DeleteAccountUseCase> providesDeleteAccountUseCaseProvider;

    private Provider<DistanceUiMapper> providesDistanceUiMapperProvider;

    private Provider<GetBillingDataUseCase> providesGetBillingDataUseCaseProvider;

    private Provider<GetPersonalDataUseCase> providesGetPersonalDataUseCaseProvider;

    private Provider<ImageActivityUiMapper> providesImageActivityUiMapperProvider;

    private Provider<NumberDecimalsFormatUiMapper> providesNumberDecimalsFormatUiMapperProvider;

    private Provider<ParentActivityUiMapper> providesParentActivityUiMapperProvider;

    private Provider<RatingUiMapper> providesRatingUiMapperProvider;

    private Provider<RequestInvoiceFromDomainToRequestMapper> providesRequestInvoiceFromDomainToRequestMapperProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<WhatToSeeViewModel> whatToSeeViewModelProvider;

    /**
     * Builds a new ListActivitiesWithFiltersUiMapper on every call, but its ParentActivityUiMapper
     * comes from the DoubleCheck-wrapped provider. All mappers built here by one component
     * therefore share one parent mapper. The call throws a NullPointerException if it runs before
     * initialize has assigned providesParentActivityUiMapperProvider.
     */
    private ListActivitiesWithFiltersUiMapper listActivitiesWithFiltersUiMapper(
        ) {
      return new ListActivitiesWithFiltersUiMapper(providesParentActivityUiMapperProvider.get());
    }
    /**
     * Creates a FilterDomainMapper around three newly constructed sub-mappers for city, category
     * and service filters. Nothing is cached, so two calls yield two independent mapper trees with
     * no shared state. The sub-mappers take no constructor arguments, so this method depends on no
     * component state and can run before initialize.
     */
    private FilterDomainMapper filterDomainMapper(
        ) {
      return new FilterDomainMapper(new FilterCityActivityDomainMapper(), new CategoryActivityDomainMapper(), new ServiceActivityDomainMapper());
    }
    /**
     * Combines singleton-level pieces with a fresh filter mapper. The list-activities mapper comes
     * from the singleton component's listActivitiesDomainMapper() method, and the city-info and
     * zone-info mappers come from that component's providers. The filter mapper is rebuilt on each
     * call by filterDomainMapper(). The four arguments must keep this constructor order, since
     * each is passed by position.
     */
    private ListActivitiesWithFiltersDomainMapper listActivitiesWithFiltersDomainMapper(
        ) {
      return new ListActivitiesWithFiltersDomainMapper(singletonCImpl.listActivitiesDomainMapper(), filterDomainMapper(), singletonCImpl.providesCityInfoDomainMapperProvider.get(), singletonCImpl.providesZoneInfoDomainMapperProvider.get());
    }
    /**
     * Assembles the use case that loads activities with their filters. It takes the
     * list-activities, favourites and single-location repositories from the singleton component
     * and a domain mapper that listActivitiesWithFiltersDomainMapper() builds just for this call.
     * Each call therefore produces a separate use case with its own mapper tree, and only the
     * repository objects come from outside this component.
     */
    private GetListActivitiesWithFiltersUseCase getListActivitiesWithFiltersUseCase() {
      return new GetListActivitiesWithFiltersUseCase(singletonCImpl.providesListActivitiesRepositoryProvider.get(), singletonCImpl.providesFavouritesActivitiesRepositoryProvider.get(), listActivitiesWithFiltersDomainMapper(), singletonCImpl.providesSingleLocationRepositoryProvider.get());
    }
    // Scoped mappers and use cases are wrapped in DoubleCheck so each is created only once per component.
    private void initialize(final CoreActivitiesRelatedUiModule coreActivitiesRelatedUiModuleParam,
        final ListActivitiesMapperUiModule listActivitiesMapperUiModuleParam,
        final SavedStateHandle savedStateHandleParam, final ViewModelLifecycle viewModelLifecycleParam) {
      // The final argument is the integer id for this binding; ids 0 to 51 appear once each across
      // initialize, and each id goes with exactly one field. The id, not the field's place in this
      // method, is what tells each SwitchingProvider apart.
      this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.activityDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addItemCartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      // Ids are not assigned in numeric order. The cached providers 6, 7, 9, 8, 10, 11 and then 5
      // are set up before id 4 at the bookingDetails field. Id 9 is also assigned before id 8, so
      // a new field should take an unused id and not shift the existing ones.
      this.providesImageActivityUiMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6));
      this.providesActivityPriceUiMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7));
      this.providesNumberDecimalsFormatUiMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9));
      this.providesRatingUiMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8));
      this.providesActivityCategoryUiMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10));
      this.providesDistanceUiMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11));
      // Id 5 is the activities-related view model manager. It is cached like the UI mappers above
      // it rather than left bare like the view models, so one manager instance serves every get()
      // on this component.
      this.providesActivitiesRelatedViewModelManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5));
      // Id 4 is set here, after the cached providers with ids 5 to 11. Moving this line does not
      // change which object id 4 yields, because that is fixed by the id alone.
      this.bookingDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.cartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.checkFirstTimePurchaseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.coreBookingActivityFaqsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.coreBookingAdditionalInformationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.coreBookingCancelReasonsOptionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.coreBookingCancelReceiveRefundViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.coreBookingDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.coreBookingModifyOrCancelIntroViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.coreBookingNeedHelpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      // Ids 22, 24 and 23 are cached and assigned here, ahead of id 21 for the invoice-request
      // view model. Id 24, the invoice request mapper, is set up before id 23, the invoice use
      // case.
      this.providesGetBillingDataUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22));
      this.providesRequestInvoiceFromDomainToRequestMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24));
      this.providesCoreRequestInvoiceUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23));
      // Id 21 is left bare like every other view model provider, although the invoice use case and
      // mapper assigned just above it are cached.
      this.coreBookingRequestInvoiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.coreBookingWalletRefundViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.coreBookingsCityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.coreConfirmChangesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.coreDeleteBookingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.coreEditBillingDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      // Ids 31 and 32, for the personal-data and delete-account use cases, are cached and assigned
      // ahead of id 30 on the next lines. This repeats the pattern of the invoice group, where the
      // cached helpers come before the view model.
      this.providesGetPersonalDataUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31));
      this.providesDeleteAccountUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32));
      this.coreEditPersonalDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.coreHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.coreModifyBookingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.coreNotModifiableBookingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.coreRedeemCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.editPaymentCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.emptyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.forgetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.galleryReviewsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.getDetailsBookingCompletedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.giveBookingReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.guidePageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.guideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      // Id 47 comes before id 46 and both come before id 45. The id 46 provider is the one that
      // listActivitiesWithFiltersUiMapper() reads, so it must be assigned here before that method
      // is called.
      this.providesActivityNearToUiMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47));
      this.providesParentActivityUiMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46));
      this.listActivitiesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.newWhatToSeeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.signUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      // Id 51 is the highest id assigned, and this is the final field set. The method has no
      // return value; its only effect is to fill the Provider fields.
      this.whatToSeeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
    }

  }
}
