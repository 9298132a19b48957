/*
 * Supplies KeyModule's key string through Dagger's Factory interface. It uses one shared instance
 * because the factory holds no state.
 */
package com.braririo.coreBookings.modules.faqs.presentation.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreBookingActivityFaqsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CoreBookingActivityFaqsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded only on the first call here, so the single instance is built lazily
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null; the string literal it returns cannot be null.
    return Preconditions.checkNotNullFromProvides(CoreBookingActivityFaqsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CoreBookingActivityFaqsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoreBookingActivityFaqsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
