/*
 * Dagger factory for the GuidePageViewModel key string. get and the static provide both return
 * KeyModule.provide after a non-null check, and create hands out one shared instance.
 */
package com.braririo.newModules.guidePages.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuidePageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GuidePageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GuidePageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single instance until create first touches it.
   */
  private static final class InstanceHolder {
    private static final GuidePageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuidePageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
