/*
 * Provides KeyModule's key through the Factory interface, reusing one stateless instance.
 */
package com.braririo.coreBookings.modules.modifyBooking.presentation.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModifyBookingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CoreModifyBookingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder is initialised on first use, creating the single instance lazily without
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws on a null result; the constant string returned is never null.
    return Preconditions.checkNotNullFromProvides(CoreModifyBookingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CoreModifyBookingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoreModifyBookingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
