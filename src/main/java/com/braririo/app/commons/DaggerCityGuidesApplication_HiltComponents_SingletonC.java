/*
 * Wires the application's object graph for Dagger Hilt. The outer class is entered only through
 * builder(), and each nested component class stands for a narrower scope that keeps direct
 * references to the broader components it was created from. ViewModelCImpl holds one Provider
 * field per view model type, plus helper methods that assemble use cases and UI mappers from
 * repository providers reached through SingletonCImpl, the application context module and two UI
 * modules. ViewWithFragmentCBuilder collects a View and then builds a ViewWithFragmentCImpl tied
 * to the singleton, activity-retained, activity and fragment components. Its build() succeeds only
 * after a non-null view(...) call.
 */
package com.braririo.app.commons;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import com.braririo.activities.modules.activitiesRelated.presentation.ActivitiesRelatedViewModelManager;
import com.braririo.activities.modules.activityDetails.presentation.ActivityDetailsViewModel;
import com.braririo.activities.modules.listActivities.presentation.listActivities.viewModels.ListActivitiesViewModel;
import com.braririo.bookings.modules.bookingDetails.presentation.viewModels.BookingDetailsViewModel;
import com.braririo.coreActivities.modules.activitiesRelated.presentaiton.ActivityRelatedUiMapper;
import com.braririo.coreActivities.modules.activitiesRelated.presentaiton.CoreActivitiesRelatedUiModule;
import com.braririo.coreActivities.modules.activitiesRelated.presentaiton.CoreActivitiesRelatedUiModule_ProvidesActivityRelatedUiMapperFactory;
import com.braririo.coreActivities.modules.galleryActivityDetails.domain.useCases.GetGalleryReviewsUseCaseImpl;
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.viewModels.GalleryReviewsViewModel;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.di.ListActivitiesMapperUiModule;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.ActivityCategoryUiMapper;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.ActivityNearToUiMapper;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.ActivityPriceUiMapper;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.DistanceUiMapper;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.ImageActivityUiMapper;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.NumberDecimalsFormatUiMapper;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.ParentActivityUiMapper;
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.RatingUiMapper;
import com.braririo.coreBookings.modules.additionalInformation.presentation.viewModels.CoreBookingAdditionalInformationViewModel;
import com.braririo.coreBookings.modules.bookingData.presentation.mappers.BookingPeoplePricesUiMapper;
import com.braririo.coreBookings.modules.bookingData.presentation.viewModels.CoreBookingDataViewModel;
import com.braririo.coreBookings.modules.bookingDetails.domain.useCases.CoreGetBookingDataUseCase;
import com.braririo.coreBookings.modules.bookingDetails.presentation.mappers.BookingDataUiMapper;
import com.braririo.coreBookings.modules.bookingsCity.domain.useCases.GetBookingsCityPastUseCase;
import com.braririo.coreBookings.modules.bookingsCity.domain.useCases.GetBookingsCityPendingUseCase;
import com.braririo.coreBookings.modules.bookingsCity.presentation.viewModels.CoreBookingsCityViewModel;
import com.braririo.coreBookings.modules.cancelBookingReasonsOptions.presentation.mappers.BookingCancelOptionsUiMapper;
import com.braririo.coreBookings.modules.cancelBookingReasonsOptions.presentation.viewModels.CoreBookingCancelReasonsOptionsViewModel;
import com.braririo.coreBookings.modules.cancelReceiveRefund.presentation.viewModels.CoreBookingCancelReceiveRefundViewModel;
import com.braririo.coreBookings.modules.cancelWalletRefund.presentation.viewModels.CoreBookingWalletRefundViewModel;
import com.braririo.coreBookings.modules.delete.domain.DeleteAllBookingsUseCase;
import com.braririo.coreBookings.modules.deleteBookingFromList.data.CoreDeleteBookingRepository;
import com.braririo.coreBookings.modules.deleteBookingFromList.domain.CoreDeleteBookingViewModel;
import com.braririo.coreBookings.modules.faqs.presentation.viewModels.CoreBookingActivityFaqsViewModel;
import com.braririo.coreBookings.modules.modifyBooking.domain.useCases.CoreBookingModifyUseCase;
import com.braririo.coreBookings.modules.modifyBooking.presentation.mappers.BookingAccommodationsUiMapper;
import com.braririo.coreBookings.modules.modifyBooking.presentation.mappers.BookingModifyTimeUiMapper;
import com.braririo.coreBookings.modules.modifyBooking.presentation.mappers.BookingModifyUiMapper;
import com.braririo.coreBookings.modules.modifyBooking.presentation.viewModels.CoreConfirmChangesViewModel;
import com.braririo.coreBookings.modules.modifyBooking.presentation.viewModels.CoreModifyBookingViewModel;
import com.braririo.coreBookings.modules.modifyOrCancel.presentation.viewModels.CoreBookingModifyOrCancelIntroViewModel;
import com.braririo.coreBookings.modules.needHelp.presentation.viewModels.CoreBookingNeedHelpViewModel;
import com.braririo.coreBookings.modules.notModifiable.presentation.viewModels.CoreNotModifiableBookingViewModel;
import com.braririo.coreBookings.modules.requestInvoce.domain.mappers.RequestInvoiceFromDomainToRequestMapper;
import com.braririo.coreBookings.modules.requestInvoce.domain.useCases.CoreRequestInvoiceUseCase;
import com.braririo.coreBookings.modules.requestInvoce.presentation.viewModels.CoreBookingRequestInvoiceViewModel;
import com.braririo.coreBookings.modules.reset.domain.ResetBookingsUseCase;
import com.braririo.coreUser.modules.balance_code.domain.RedeemCodeUseCase;
import com.braririo.coreUser.modules.balance_code.presentation.CoreRedeemCodeViewModel;
import com.braririo.coreUser.modules.editBillingData.domain.useCases.GetBillingDataUseCase;
import com.braririo.coreUser.modules.editBillingData.domain.useCases.SaveBillingDataUseCase;
import com.braririo.coreUser.modules.editBillingData.presentation.viewModels.CoreEditBillingDataViewModel;
import com.braririo.coreUser.modules.editPersonalData.domain.useCases.DeleteAccountUseCase;
import com.braririo.coreUser.modules.editPersonalData.domain.useCases.GetPersonalDataUseCase;
import com.braririo.coreUser.modules.editPersonalData.presentation.CoreEditPersonalDataViewModel;
import com.braririo.coreUser.modules.forgetPassword.presentation.viewModels.ForgetPasswordViewModel;
import com.braririo.coreUser.modules.login.presentation.viewModels.LoginViewModel;
import com.braririo.coreUser.modules.paymentCards.presentation.EditPaymentCardViewModel;
import com.braririo.coreUser.modules.profile.domain.GetUserAvatarUseCase;
import com.braririo.coreUser.modules.signUp.presentation.viewModels.SignUpViewModel;
import com.braririo.core_base.app.presentation.viewmodel.EmptyViewModel;
import com.braririo.core_base.modules.home.presentation.viewModels.CoreHomeViewModel;
import com.braririo.core_base.presentation.mappers.LocalDateFormatUiMapper;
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
import com.braririo.old_core.modules.cart.domain.useCases.GetCartUseCase;
import com.braririo.old_core.modules.cart.presentation.CheckFirstTimePurchaseViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Serves only as an entry point and namespace: the private constructor means no instance of this
 * class exists, and all construction starts from the static builder().
 */
public final class DaggerCityGuidesApplication_HiltComponents_SingletonC {
  private DaggerCityGuidesApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on every call, so separate callers never share builder state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Component for a View created inside a fragment. It stores each enclosing component, from the
   * singleton down to the fragment, as its own field instead of walking a parent chain.
   */
  private static final class ViewWithFragmentCImpl extends CityGuidesApplication_HiltComponents.ViewWithFragmentC {
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * All four parents come from ViewWithFragmentCBuilder.build(), and none is null-checked here.
     * The only checks on this path concern the view, and the builder makes them before this
     * constructor runs.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Component created for a single view model, together with that view model's SavedStateHandle
   * and ViewModelLifecycle. Objects assembled here are therefore built for that one view model
   * instance.
   */
  private static final class ViewModelCImpl extends CityGuidesApplication_HiltComponents.ViewModelC {
    /**
     * Passed as the receiver to
     * CoreActivitiesRelatedUiModule_ProvidesActivityRelatedUiMapperFactory each time
     * activityRelatedUiMapper() runs. It is fixed for the life of this component.
     */
    private final CoreActivitiesRelatedUiModule coreActivitiesRelatedUiModule;

    private final ListActivitiesMapperUiModule listActivitiesMapperUiModule;

    /**
     * The per-view-model SavedStateHandle handed in at construction, kept for the lifetime of this
     * component.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The Provider fields are not final and start as null, which lets them be set inside
     * initialize(...) after the constructor's own assignments. Each one yields objects of its
     * declared type. Any helper that calls get() on one of them must run only after it has been
     * assigned.
     */
    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<ActivityDetailsViewModel> activityDetailsViewModelProvider;

    /**
     * Of the eight mapper providers from here to providesImageActivityUiMapperProvider,
     * activityRelatedUiMapper() reads five: image, price, rating, category and distance. Activity
     * near-to, decimal formatting and parent-activity are not read by any helper in this class.
     */
    private Provider<ActivityCategoryUiMapper> providesActivityCategoryUiMapperProvider;

    private Provider<ActivityNearToUiMapper> providesActivityNearToUiMapperProvider;

    private Provider<ActivityPriceUiMapper> providesActivityPriceUiMapperProvider;

    private Provider<NumberDecimalsFormatUiMapper> providesNumberDecimalsFormatUiMapperProvider;

    private Provider<RatingUiMapper> providesRatingUiMapperProvider;

    private Provider<DistanceUiMapper> providesDistanceUiMapperProvider;

    private Provider<ParentActivityUiMapper> providesParentActivityUiMapperProvider;

    private Provider<ImageActivityUiMapper> providesImageActivityUiMapperProvider;

    private Provider<ActivitiesRelatedViewModelManager> providesActivitiesRelatedViewModelManagerImplProvider;

    private Provider<AddItemCartViewModel> addItemCartViewModelProvider;

    private Provider<AuthViewModel> authViewModelProvider;

    private Provider<BookingDetailsViewModel> bookingDetailsViewModelProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<CheckFirstTimePurchaseViewModel> checkFirstTimePurchaseViewModelProvider;

    private Provider<DeleteAccountUseCase> providesDeleteAccountUseCaseProvider;

    private Provider<GetBillingDataUseCase> providesGetBillingDataUseCaseProvider;

    private Provider<CoreRequestInvoiceUseCase> providesCoreRequestInvoiceUseCaseProvider;

    private Provider<RequestInvoiceFromDomainToRequestMapper> providesRequestInvoiceFromDomainToRequestMapperProvider;

    private Provider<CoreBookingActivityFaqsViewModel> coreBookingActivityFaqsViewModelProvider;

    private Provider<CoreBookingAdditionalInformationViewModel> coreBookingAdditionalInformationViewModelProvider;

    private Provider<CoreBookingCancelReasonsOptionsViewModel> coreBookingCancelReasonsOptionsViewModelProvider;

    private Provider<CoreBookingCancelReceiveRefundViewModel> coreBookingCancelReceiveRefundViewModelProvider;

    private Provider<CoreBookingDataViewModel> coreBookingDataViewModelProvider;

    private Provider<CoreBookingModifyOrCancelIntroViewModel> coreBookingModifyOrCancelIntroViewModelProvider;

    private Provider<CoreBookingNeedHelpViewModel> coreBookingNeedHelpViewModelProvider;

    private Provider<CoreBookingRequestInvoiceViewModel> coreBookingRequestInvoiceViewModelProvider;

    private Provider<CoreBookingsCityViewModel> coreBookingsCityViewModelProvider;

    private Provider<CoreBookingWalletRefundViewModel> coreBookingWalletRefundViewModelProvider;

    private Provider<CoreConfirmChangesViewModel> coreConfirmChangesViewModelProvider;

    private Provider<CoreDeleteBookingViewModel> coreDeleteBookingViewModelProvider;

    private Provider<CoreEditBillingDataViewModel> coreEditBillingDataViewModelProvider;

    private Provider<GetPersonalDataUseCase> providesGetPersonalDataUseCaseProvider;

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

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<WhatToSeeViewModel> whatToSeeViewModelProvider;

    /**
     * singletonCImpl and activityRetainedCImpl are not passed to initialize(...). Anything created
     * there that reads them therefore needs them assigned first, and moving the initialize call
     * above these assignments would leave those fields null during initialization.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        CoreActivitiesRelatedUiModule coreActivitiesRelatedUiModuleParam,
        ListActivitiesMapperUiModule listActivitiesMapperUiModuleParam,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.coreActivitiesRelatedUiModule = coreActivitiesRelatedUiModuleParam;
      this.listActivitiesMapperUiModule = listActivitiesMapperUiModuleParam;
      this.savedStateHandle = savedStateHandleParam;
      initialize(coreActivitiesRelatedUiModuleParam, listActivitiesMapperUiModuleParam, savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Each helper below constructs a new object on every call rather than caching it. The
     * repositories they receive come from get() on singletonCImpl providers, so whether two
     * results share a repository instance depends on how those providers are scoped.
     */
    private GetUserAvatarUseCase getUserAvatarUseCase() {
      return new GetUserAvatarUseCase(singletonCImpl.providesNewUserProfileRepositoryProvider.get());
    }

    /**
     * Unlike most helpers, this one calls a method on singletonCImpl,
     * galleryReviewsRepositoryImpl(), instead of going through a Provider field.
     */
    private GetGalleryReviewsUseCaseImpl getGalleryReviewsUseCaseImpl() {
      return new GetGalleryReviewsUseCaseImpl(singletonCImpl.galleryReviewsRepositoryImpl());
    }

    /**
     * Takes three repositories, in this order: pending booking group, core bookings, then booking
     * city. ResetBookingsUseCase below takes only the first and last of these, and
     * CoreDeleteBookingRepository takes all three in a different order, so each argument list must
     * follow its own constructor.
     */
    private DeleteAllBookingsUseCase deleteAllBookingsUseCase() {
      return new DeleteAllBookingsUseCase(singletonCImpl.providesCorePendingBookingGroupRepositoryImplProvider.get(), singletonCImpl.providesCoreBookingsRepositoryProvider.get(), singletonCImpl.providesCoreBookingCityRepositoryImplProvider.get());
    }

    private CoreGetBookingDataUseCase coreGetBookingDataUseCase() {
      return new CoreGetBookingDataUseCase(singletonCImpl.providesCoreBookingsRepositoryProvider.get());
    }

    /**
     * This is the bookingDetails version of BookingDataUiMapper. It gets the application Context
     * from the module held by singletonCImpl and a newly created LocalDateFormatUiMapper, which
     * has no dependencies.
     */
    private BookingDataUiMapper bookingDataUiMapper() {
      return new BookingDataUiMapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), new LocalDateFormatUiMapper());
    }

    /**
     * Delegates to the module's factory method, passing coreActivitiesRelatedUiModule and the
     * current get() result of five mapper providers. The argument order is image, price, rating,
     * category, distance and must match the factory's parameters. Calling this while any of those
     * providers is still null throws a NullPointerException.
     */
    private ActivityRelatedUiMapper activityRelatedUiMapper() {
      return CoreActivitiesRelatedUiModule_ProvidesActivityRelatedUiMapperFactory.providesActivityRelatedUiMapper(coreActivitiesRelatedUiModule, providesImageActivityUiMapperProvider.get(), providesActivityPriceUiMapperProvider.get(), providesRatingUiMapperProvider.get(), providesActivityCategoryUiMapperProvider.get(), providesDistanceUiMapperProvider.get());
    }

    private GetCartUseCase getCartUseCase() {
      return new GetCartUseCase(singletonCImpl.providesNewCoreCartRepositoryImplProvider.get());
    }

    private ResetBookingsUseCase resetBookingsUseCase() {
      // Gets the pending-group and city repositories but not the core bookings repository that
      // DeleteAllBookingsUseCase also receives.
      return new ResetBookingsUseCase(singletonCImpl.providesCorePendingBookingGroupRepositoryImplProvider.get(), singletonCImpl.providesCoreBookingCityRepositoryImplProvider.get());
    }

    private BookingCancelOptionsUiMapper bookingCancelOptionsUiMapper() {
      // Needs only the application Context, obtained the same way as in bookingDataUiMapper().
      return new BookingCancelOptionsUiMapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private BookingPeoplePricesUiMapper bookingPeoplePricesUiMapper() {
      // Built fresh for each call. bookingDataUiMapper2() calls this as its first argument, so
      // each of those mappers gets its own people-prices mapper.
      return new BookingPeoplePricesUiMapper(singletonCImpl.providesCurrencyManagerProvider.get());
    }

    /**
     * The return type is written in full because its simple name is the same as the imported
     * bookingDetails BookingDataUiMapper. This one, from the bookingData package, is built from a
     * people-prices mapper and the currency manager. The currency manager is fetched twice per
     * call, once inside bookingPeoplePricesUiMapper() and once here, and those are the same object
     * only if that provider is scoped.
     */
    private com.braririo.coreBookings.modules.bookingData.presentation.mappers.BookingDataUiMapper bookingDataUiMapper2(
        ) {
      return new com.braririo.coreBookings.modules.bookingData.presentation.mappers.BookingDataUiMapper(bookingPeoplePricesUiMapper(), singletonCImpl.providesCurrencyManagerProvider.get());
    }

    /**
     * The pending and past use cases below are built on the same city repository provider and
     * differ only in the class constructed.
     */
    private GetBookingsCityPendingUseCase getBookingsCityPendingUseCase() {
      return new GetBookingsCityPendingUseCase(singletonCImpl.providesCoreBookingCityRepositoryImplProvider.get());
    }

    private GetBookingsCityPastUseCase getBookingsCityPastUseCase() {
      return new GetBookingsCityPastUseCase(singletonCImpl.providesCoreBookingCityRepositoryImplProvider.get());
    }

    private CoreBookingModifyUseCase coreBookingModifyUseCase() {
      return new CoreBookingModifyUseCase(singletonCImpl.providesCoreModifyBookingsRepositoryProvider.get());
    }

    /**
     * A repository assembled from three other repositories: pending booking group, booking city
     * and core bookings, in that order. That order differs from the one DeleteAllBookingsUseCase
     * uses for the same providers.
     */
    private CoreDeleteBookingRepository coreDeleteBookingRepository() {
      return new CoreDeleteBookingRepository(singletonCImpl.providesCorePendingBookingGroupRepositoryImplProvider.get(), singletonCImpl.providesCoreBookingCityRepositoryImplProvider.get(), singletonCImpl.providesCoreBookingsRepositoryProvider.get());
    }

    private SaveBillingDataUseCase saveBillingDataUseCase() {
      return new SaveBillingDataUseCase(singletonCImpl.providesBillingRepositoryProvider.get());
    }

    /**
     * The accommodations mapper has no dependencies, so a new one is created inline for each
     * BookingModifyUiMapper.
     */
    private BookingModifyUiMapper bookingModifyUiMapper() {
      return new BookingModifyUiMapper(new BookingAccommodationsUiMapper());
    }

    /**
     * Like the cancel-options mapper, this one depends only on the application Context.
     */
    private BookingModifyTimeUiMapper bookingModifyTimeUiMapper() {
      return new BookingModifyTimeUiMapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * The only helper here that combines a repository with the user manager provider, passing them
     * in that order.
     */
    private RedeemCodeUseCase redeemCodeUseCase() {
      return new RedeemCodeUseCase(singletonCImpl.providesCoreRedeemCodeRepositoryProvider.get(), singletonCImpl.providesNewUserManagerProvider.get());
    }

  }

  /**
   * Builder for ViewWithFragmentCImpl. The four enclosing components are fixed when the builder is
   * constructed, and only the View is supplied by the caller.
   */
  private static final class ViewWithFragmentCBuilder implements CityGuidesApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Stays null until view(...) succeeds, and build() checks for that.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Preconditions.checkNotNull throws a NullPointerException for a null view, so a null
      // argument fails here rather than at build(). The builder is returned so calls can be
      // chained.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CityGuidesApplication_HiltComponents.ViewWithFragmentC build() {
      // Preconditions.checkBuilderRequirement throws if view(...) was never called. Every
      // successful build() creates a new ViewWithFragmentCImpl, so two calls give two distinct
      // components sharing the same parents and view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }
}
