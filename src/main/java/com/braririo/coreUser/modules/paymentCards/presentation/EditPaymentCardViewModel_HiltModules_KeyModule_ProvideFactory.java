/*
 * Exposes the KeyModule string to Dagger as a Factory. Both get() and the static provide()
 * delegate to KeyModule.provide() and throw if it returns null, while create() returns one shared
 * instance.
 */
package com.braririo.coreUser.modules.paymentCards.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditPaymentCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditPaymentCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditPaymentCardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single instance until create() first reads it, and class
   * initialization ensures only one is made.
   */
  private static final class InstanceHolder {
    private static final EditPaymentCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditPaymentCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
