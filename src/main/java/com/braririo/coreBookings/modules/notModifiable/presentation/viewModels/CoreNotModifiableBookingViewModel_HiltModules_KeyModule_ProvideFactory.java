/*
 * Exposes the key string from KeyModule as a Factory<String>. Both get and the static provide
 * return KeyModule.provide after a null check that throws NullPointerException on null, and create
 * always returns the one instance held by InstanceHolder.
 */
package com.braririo.coreBookings.modules.notModifiable.presentation.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreNotModifiableBookingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CoreNotModifiableBookingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CoreNotModifiableBookingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CoreNotModifiableBookingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoreNotModifiableBookingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
