/*
 * Exposes KeyModule.provide as a Dagger Factory of String. Both get and the static provide go
 * through checkNotNullFromProvides, which throws if the module returns null.
 */
package com.braririo.activities.modules.activityDetails.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActivityDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ActivityDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE, so every create call
   * returns that one shared factory.
   */
  private static final class InstanceHolder {
    private static final ActivityDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivityDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
