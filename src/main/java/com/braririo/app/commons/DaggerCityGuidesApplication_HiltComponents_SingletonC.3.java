/*
 * Holds the view-model-level Dagger component for the app's Hilt graph. It keeps one Provider
 * field per view-model class and exposes all 38 in a map keyed by fully qualified class name, so a
 * caller holding only a class name can look up the matching provider and call get() on it. Two of
 * those view models also receive a user-resource-text value after construction. The nested
 * SwitchingProvider keeps references to the singleton, activity-retained and view-model components
 * plus an integer id.
 */
package com.braririo.app.commons;
import androidx.lifecycle.ViewModel;
import com.braririo.activities.modules.activityDetails.presentation.ActivityDetailsViewModel;
import com.braririo.activities.modules.listActivities.presentation.listActivities.viewModels.ListActivitiesViewModel;
import com.braririo.bookings.modules.bookingDetails.presentation.viewModels.BookingDetailsViewModel;
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.viewModels.GalleryReviewsViewModel;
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
import com.braririo.coreBookings.modules.requestInvoce.presentation.viewModels.CoreBookingRequestInvoiceViewModel;
import com.braririo.coreUser.modules.balance_code.presentation.CoreRedeemCodeViewModel;
import com.braririo.coreUser.modules.editBillingData.presentation.viewModels.CoreEditBillingDataViewModel;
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
import com.braririo.old_core.modules.user.domain.CoreAuthViewModel_MembersInjector;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Outer holder type. Only its nested view-model component and that component's provider class
 * appear here.
 */
public final class DaggerCityGuidesApplication_HiltComponents_SingletonC {
  /**
   * Sits at the bottom of a three-level chain: singleton, activity-retained, then this view-model
   * level. Bindings at this level can reach the parents through the two final fields, and the map
   * method overrides the one declared on the ViewModelC base.
   */
  private static final class ViewModelCImpl extends CityGuidesApplication_HiltComponents.ViewModelC {
    /**
     * A field that refers to this same object. Code that builds providers can then pass
     * viewModelCImpl by name, alongside singletonCImpl and activityRetainedCImpl, instead of
     * mixing this with field names.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Parent component at singleton level. Both inject methods read
     * providesUserResourceTextProvider from it, so it must be set before either runs.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Parent component at activity-retained level. It is held next to the singleton reference so
     * that providers built here can be handed the whole chain.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Each Provider field from here down matches exactly one entry in getHiltViewModelMap, in the
     * same order, sorted by simple class name. The fields are not final, so they are assigned
     * after construction, and the map reads whatever they hold at call time. They must therefore
     * be set before the map is requested. Adding a view model means adding a field here, an
     * import, and a matching put with its exact class name.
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

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<WhatToSeeViewModel> whatToSeeViewModelProvider;

    /**
     * Finishes an AccountViewModel that was already constructed: it sets the user resource text
     * from the singleton component and returns the same instance. Returning it lets a caller wrap
     * construction directly, as in injectAccountViewModel(new AccountViewModel(...)). The value is
     * read through get() at the moment of injection, not when this component is built.
     */
    private AccountViewModel injectAccountViewModel(AccountViewModel instance) {
      // CoreAuthViewModel_MembersInjector accepts an AccountViewModel here and an AuthViewModel
      // below. Both types must therefore be assignable to that method's parameter type.
      CoreAuthViewModel_MembersInjector.injectUserResourceText(instance, singletonCImpl.providesUserResourceTextProvider.get());
      return instance;
    }

    /**
     * Same member injection as injectAccountViewModel, applied to AuthViewModel and using the same
     * singleton provider. Both view models get their text from one source, so changing that
     * binding affects both.
     */
    private AuthViewModel injectAuthViewModel(AuthViewModel instance) {
      CoreAuthViewModel_MembersInjector.injectUserResourceText(instance, singletonCImpl.providesUserResourceTextProvider.get());
      return instance;
    }

    /**
     * Builds a new map on each call, with 38 entries and an initial size of 38, one per provider
     * field. Each key is the view model's fully qualified class name. For example, looking up
     * "com.braririo.newModules.cart.presentation.viewModels.CartViewModel" yields
     * cartViewModelProvider. A caller that asks for a name not listed gets no provider.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The raw (Provider) casts are needed because Java generics are invariant:
      // Provider<CartViewModel> is not a Provider<ViewModel>, even though CartViewModel is a
      // ViewModel. Each key string must equal the class's real name exactly. If a class moves
      // package, as the two WhatToSee view models in different packages show, its key must change
      // with it or the lookup under the new name finds nothing. All 38 keys are currently
      // distinct.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(38).put("com.braririo.newModules.account.presentation.viewModels.AccountViewModel", ((Provider) accountViewModelProvider)).put("com.braririo.activities.modules.activityDetails.presentation.ActivityDetailsViewModel", ((Provider) activityDetailsViewModelProvider)).put("com.braririo.modules.bookings.booking_process_passenger_type.presentation.AddItemCartViewModel", ((Provider) addItemCartViewModelProvider)).put("com.braririo.modules.user.domain.AuthViewModel", ((Provider) authViewModelProvider)).put("com.braririo.bookings.modules.bookingDetails.presentation.viewModels.BookingDetailsViewModel", ((Provider) bookingDetailsViewModelProvider)).put("com.braririo.newModules.cart.presentation.viewModels.CartViewModel", ((Provider) cartViewModelProvider)).put("com.braririo.old_core.modules.cart.presentation.CheckFirstTimePurchaseViewModel", ((Provider) checkFirstTimePurchaseViewModelProvider)).put("com.braririo.coreBookings.modules.faqs.presentation.viewModels.CoreBookingActivityFaqsViewModel", ((Provider) coreBookingActivityFaqsViewModelProvider)).put("com.braririo.coreBookings.modules.additionalInformation.presentation.viewModels.CoreBookingAdditionalInformationViewModel", ((Provider) coreBookingAdditionalInformationViewModelProvider)).put("com.braririo.coreBookings.modules.cancelBookingReasonsOptions.presentation.viewModels.CoreBookingCancelReasonsOptionsViewModel", ((Provider) coreBookingCancelReasonsOptionsViewModelProvider)).put("com.braririo.coreBookings.modules.cancelReceiveRefund.presentation.viewModels.CoreBookingCancelReceiveRefundViewModel", ((Provider) coreBookingCancelReceiveRefundViewModelProvider)).put("com.braririo.coreBookings.modules.bookingData.presentation.viewModels.CoreBookingDataViewModel", ((Provider) coreBookingDataViewModelProvider)).put("com.braririo.coreBookings.modules.modifyOrCancel.presentation.viewModels.CoreBookingModifyOrCancelIntroViewModel", ((Provider) coreBookingModifyOrCancelIntroViewModelProvider)).put("com.braririo.coreBookings.modules.needHelp.presentation.viewModels.CoreBookingNeedHelpViewModel", ((Provider) coreBookingNeedHelpViewModelProvider)).put("com.braririo.coreBookings.modules.requestInvoce.presentation.viewModels.CoreBookingRequestInvoiceViewModel", ((Provider) coreBookingRequestInvoiceViewModelProvider)).put("com.braririo.coreBookings.modules.cancelWalletRefund.presentation.viewModels.CoreBookingWalletRefundViewModel", ((Provider) coreBookingWalletRefundViewModelProvider)).put("com.braririo.coreBookings.modules.bookingsCity.presentation.viewModels.CoreBookingsCityViewModel", ((Provider) coreBookingsCityViewModelProvider)).put("com.braririo.coreBookings.modules.modifyBooking.presentation.viewModels.CoreConfirmChangesViewModel", ((Provider) coreConfirmChangesViewModelProvider)).put("com.braririo.coreBookings.modules.deleteBookingFromList.domain.CoreDeleteBookingViewModel", ((Provider) coreDeleteBookingViewModelProvider)).put("com.braririo.coreUser.modules.editBillingData.presentation.viewModels.CoreEditBillingDataViewModel", ((Provider) coreEditBillingDataViewModelProvider)).put("com.braririo.coreUser.modules.editPersonalData.presentation.CoreEditPersonalDataViewModel", ((Provider) coreEditPersonalDataViewModelProvider)).put("com.braririo.core_base.modules.home.presentation.viewModels.CoreHomeViewModel", ((Provider) coreHomeViewModelProvider)).put("com.braririo.coreBookings.modules.modifyBooking.presentation.viewModels.CoreModifyBookingViewModel", ((Provider) coreModifyBookingViewModelProvider)).put("com.braririo.coreBookings.modules.notModifiable.presentation.viewModels.CoreNotModifiableBookingViewModel", ((Provider) coreNotModifiableBookingViewModelProvider)).put("com.braririo.coreUser.modules.balance_code.presentation.CoreRedeemCodeViewModel", ((Provider) coreRedeemCodeViewModelProvider)).put("com.braririo.coreUser.modules.paymentCards.presentation.EditPaymentCardViewModel", ((Provider) editPaymentCardViewModelProvider)).put("com.braririo.core_base.app.presentation.viewmodel.EmptyViewModel", ((Provider) emptyViewModelProvider)).put("com.braririo.coreUser.modules.forgetPassword.presentation.viewModels.ForgetPasswordViewModel", ((Provider) forgetPasswordViewModelProvider)).put("com.braririo.coreActivities.modules.galleryActivityDetails.presentation.viewModels.GalleryReviewsViewModel", ((Provider) galleryReviewsViewModelProvider)).put("com.braririo.modules.bookings_details_completed.domain.GetDetailsBookingCompletedViewModel", ((Provider) getDetailsBookingCompletedViewModelProvider)).put("com.braririo.newModules.giveBookingReview.presentation.viewModels.GiveBookingReviewViewModel", ((Provider) giveBookingReviewViewModelProvider)).put("com.braririo.newModules.guidePages.presentation.GuidePageViewModel", ((Provider) guidePageViewModelProvider)).put("com.braririo.newModules.home.presentation.GuideViewModel", ((Provider) guideViewModelProvider)).put("com.braririo.activities.modules.listActivities.presentation.listActivities.viewModels.ListActivitiesViewModel", ((Provider) listActivitiesViewModelProvider)).put("com.braririo.coreUser.modules.login.presentation.viewModels.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.braririo.newModules.what_to_see.presentation.NewWhatToSeeViewModel", ((Provider) newWhatToSeeViewModelProvider)).put("com.braririo.coreUser.modules.signUp.presentation.viewModels.SignUpViewModel", ((Provider) signUpViewModelProvider)).put("com.braririo.modules.guide_pages.domain.models.WhatToSeeViewModel", ((Provider) whatToSeeViewModelProvider)).build();
    }

    /**
     * One generic class can serve as the Provider for any binding type T. The unchecked warning is
     * suppressed because returning a value as T takes a cast the compiler cannot verify. The int
     * id is the only field that tells two instances apart.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Singleton-level component, stored so the provider can reach bindings defined at that
       * level, such as providesUserResourceTextProvider.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Activity-retained component in the chain, stored next to the other two so that no level
       * has to be looked up again later.
       */
      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * The view-model component that created this provider. It is the same object its own
       * viewModelCImpl field points to.
       */
      private final ViewModelCImpl viewModelCImpl;

      /**
       * Final, so each provider is tied to one id for its whole life. Two SwitchingProviders that
       * share the same three components differ only in this number.
       */
      private final int id;

      /**
       * Stores its four arguments without checking them and builds nothing. A null component
       * reference would only surface later, when a binding tries to read from it.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

    }
  }
}
