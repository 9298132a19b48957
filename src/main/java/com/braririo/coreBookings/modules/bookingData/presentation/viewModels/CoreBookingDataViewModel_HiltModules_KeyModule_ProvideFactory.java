/*
 * Serves the booking-data view-model key to Dagger. get and provide both call KeyModule.provide,
 * and checkNotNullFromProvides throws if it returns null.
 */
package com.braririo.coreBookings.modules.bookingData.presentation.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreBookingDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CoreBookingDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CoreBookingDataViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating the single shared instance until create first runs.
   */
  private static final class InstanceHolder {
    private static final CoreBookingDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoreBookingDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
