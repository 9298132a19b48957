/*
 * Dagger factory that supplies the redeem-code view model's key string; get() and the static
 * provide() both read KeyModule.provide() and reject null through checkNotNullFromProvides.
 */
package com.braririo.coreUser.modules.balance_code.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreRedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CoreRedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CoreRedeemCodeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates the single stateless instance once, when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final CoreRedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoreRedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
