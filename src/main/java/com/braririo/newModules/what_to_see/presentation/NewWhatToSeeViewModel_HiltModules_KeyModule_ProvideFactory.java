/*
 * Dagger factory for KeyModule's string: get() and the static provide() both call
 * KeyModule.provide() and fail on a null result through checkNotNullFromProvides, while create()
 * returns one shared instance.
 */
package com.braririo.newModules.what_to_see.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewWhatToSeeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewWhatToSeeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewWhatToSeeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built only when create() first loads this holder, and the JVM runs that
   * initialisation once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final NewWhatToSeeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewWhatToSeeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
