/*
 * Fills the navigator field of CoreBookingActivityFaqsActivity. injectMembers asks the stored
 * provider for a BookingsNavigator on every call and passes it to the static injectNavigator,
 * which assigns the field. The type parameters only mirror the activity's bounds, so one injector
 * class serves any VB and VM subtype.
 */
package com.braririo.coreBookings.modules.faqs.presentation.activities;

import com.braririo.coreBookings.commons.presentation.navigators.BookingsNavigator;
import com.braririo.coreBookings.databinding.ActivityBookingNeedHelpBinding;
import com.braririo.coreBookings.modules.faqs.presentation.viewModels.CoreBookingActivityFaqsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoreBookingActivityFaqsActivity_MembersInjector<VB extends ActivityBookingNeedHelpBinding, VM extends CoreBookingActivityFaqsViewModel> implements MembersInjector<CoreBookingActivityFaqsActivity<VB, VM>> {
  /**
   * Kept as a provider rather than an instance, so the navigator is requested at injection time
   * and not at construction.
   */
  private final Provider<BookingsNavigator> navigatorProvider;

  public CoreBookingActivityFaqsActivity_MembersInjector(
      Provider<BookingsNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static <VB extends ActivityBookingNeedHelpBinding, VM extends CoreBookingActivityFaqsViewModel> MembersInjector<CoreBookingActivityFaqsActivity<VB, VM>> create(
      Provider<BookingsNavigator> navigatorProvider) {
    return new CoreBookingActivityFaqsActivity_MembersInjector<VB, VM>(navigatorProvider);
  }

  @Override
  public void injectMembers(CoreBookingActivityFaqsActivity<VB, VM> instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the field directly, so navigator cannot be private in the activity. A null argument is
   * stored without any check.
   */
  public static <VB extends ActivityBookingNeedHelpBinding, VM extends CoreBookingActivityFaqsViewModel> void injectNavigator(
      CoreBookingActivityFaqsActivity<VB, VM> instance, BookingsNavigator navigator) {
    instance.navigator = navigator;
  }
}
