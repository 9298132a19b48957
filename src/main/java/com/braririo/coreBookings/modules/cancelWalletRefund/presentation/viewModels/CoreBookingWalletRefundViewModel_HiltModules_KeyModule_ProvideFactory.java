/*
 * Returns the wallet refund key string through a shared, stateless factory. get and the static
 * provide both route through checkNotNullFromProvides, so a null from KeyModule fails at once.
 */
package com.braririo.coreBookings.modules.cancelWalletRefund.presentation.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreBookingWalletRefundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CoreBookingWalletRefundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CoreBookingWalletRefundViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder defers creating the single instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final CoreBookingWalletRefundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoreBookingWalletRefundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
