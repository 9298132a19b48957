/*
 * Exposes the KeyModule key string as a Dagger factory. Callers either obtain the shared instance
 * through create and call get, or call the static provide directly. Both paths reject a null key.
 */
package com.braririo.coreBookings.modules.cancelBookingReasonsOptions.presentation.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreBookingCancelReasonsOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the same lazily created instance, because the factory holds no state.
   */
  public static CoreBookingCancelReasonsOptionsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CoreBookingCancelReasonsOptionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CoreBookingCancelReasonsOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoreBookingCancelReasonsOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
