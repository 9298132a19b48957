/*
 * Provides the delete-booking key string via one reusable factory. get defers to the static
 * provide, which null-checks the value from KeyModule.provide.
 */
package com.braririo.coreBookings.modules.deleteBookingFromList.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreDeleteBookingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CoreDeleteBookingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CoreDeleteBookingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily initialized singleton; no synchronization is needed beyond class loading.
   */
  private static final class InstanceHolder {
    private static final CoreDeleteBookingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoreDeleteBookingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
