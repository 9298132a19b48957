/*
 * Supplies the KeyModule string through one shared factory instance. Both get and the static
 * provide call KeyModule.provide, and checkNotNullFromProvides throws if the result is null.
 */
package com.braririo.coreBookings.modules.bookingsCity.presentation.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreBookingsCityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CoreBookingsCityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CoreBookingsCityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates the single instance on first use of create, which relies on JVM class
   * initialization for thread safety.
   */
  private static final class InstanceHolder {
    private static final CoreBookingsCityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoreBookingsCityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
