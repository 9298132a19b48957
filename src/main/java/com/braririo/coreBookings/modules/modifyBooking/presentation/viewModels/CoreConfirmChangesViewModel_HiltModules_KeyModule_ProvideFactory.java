package com.braririo.coreBookings.modules.modifyBooking.presentation.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes KeyModule's key through the Factory interface from one stateless instance shared by all
 * callers.
 */
public final class CoreConfirmChangesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CoreConfirmChangesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class initialises on first access, which builds the instance once and lazily.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception on a null result, which cannot occur for the constant string.
    return Preconditions.checkNotNullFromProvides(CoreConfirmChangesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CoreConfirmChangesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoreConfirmChangesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
