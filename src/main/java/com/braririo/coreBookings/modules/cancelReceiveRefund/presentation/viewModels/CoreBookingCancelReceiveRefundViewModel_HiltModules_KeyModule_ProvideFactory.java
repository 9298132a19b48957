/*
 * Wraps KeyModule.provide in a stateless factory for the key string. get delegates to the static
 * provide, which null-checks the result, and create hands out one instance held in InstanceHolder.
 */
package com.braririo.coreBookings.modules.cancelReceiveRefund.presentation.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreBookingCancelReceiveRefundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CoreBookingCancelReceiveRefundViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CoreBookingCancelReceiveRefundViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder idiom: INSTANCE is built only when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final CoreBookingCancelReceiveRefundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoreBookingCancelReceiveRefundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
