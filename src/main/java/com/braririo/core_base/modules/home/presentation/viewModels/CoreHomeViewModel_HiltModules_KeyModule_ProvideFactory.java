/*
 * Supplies CoreHomeViewModel's key string through a singleton Factory, whose get() and provide()
 * both return the KeyModule value after a null check.
 */
package com.braririo.core_base.modules.home.presentation.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CoreHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CoreHomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built the first time create() reads it. Class initialization keeps it to one
   * object across threads.
   */
  private static final class InstanceHolder {
    private static final CoreHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoreHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
