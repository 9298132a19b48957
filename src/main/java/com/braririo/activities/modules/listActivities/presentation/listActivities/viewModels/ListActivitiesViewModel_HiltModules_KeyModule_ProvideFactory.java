/*
 * Exposes KeyModule.provide as a Dagger Factory of String. Both get and the static provide pass
 * the result through checkNotNullFromProvides, which throws if it is null.
 */
package com.braririo.activities.modules.listActivities.presentation.listActivities.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListActivitiesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ListActivitiesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ListActivitiesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first create call, and every later create returns that
   * same instance.
   */
  private static final class InstanceHolder {
    private static final ListActivitiesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListActivitiesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
