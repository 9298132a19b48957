/*
 * Dagger factory for the billing-data view model's key string. create() returns one shared
 * instance, and both get() and provide() forward to KeyModule.provide(), throwing if it yields
 * null.
 */
package com.braririo.coreUser.modules.editBillingData.presentation.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreEditBillingDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CoreEditBillingDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CoreEditBillingDataViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the JVM initializes this nested class, and so the instance, only on first access
   * from create().
   */
  private static final class InstanceHolder {
    private static final CoreEditBillingDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoreEditBillingDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
