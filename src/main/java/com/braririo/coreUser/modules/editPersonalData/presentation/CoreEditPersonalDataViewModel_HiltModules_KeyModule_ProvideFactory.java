/*
 * Dagger factory for the personal-data view model's key string. get() and the static provide()
 * both call KeyModule.provide() and reject null, and create() hands out a single shared instance.
 */
package com.braririo.coreUser.modules.editPersonalData.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreEditPersonalDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CoreEditPersonalDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CoreEditPersonalDataViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays creating that instance until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CoreEditPersonalDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoreEditPersonalDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
