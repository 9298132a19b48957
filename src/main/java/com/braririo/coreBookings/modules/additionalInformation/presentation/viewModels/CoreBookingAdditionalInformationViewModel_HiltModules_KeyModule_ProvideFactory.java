/*
 * Hands the view-model key string to Dagger through the Factory interface. Both get and the static
 * provide read KeyModule.provide and pass the result through checkNotNullFromProvides, which
 * throws if the value is null.
 */
package com.braririo.coreBookings.modules.additionalInformation.presentation.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreBookingAdditionalInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CoreBookingAdditionalInformationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CoreBookingAdditionalInformationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder keeps one shared stateless instance, and the JVM builds it on the first create
   * call.
   */
  private static final class InstanceHolder {
    private static final CoreBookingAdditionalInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoreBookingAdditionalInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
