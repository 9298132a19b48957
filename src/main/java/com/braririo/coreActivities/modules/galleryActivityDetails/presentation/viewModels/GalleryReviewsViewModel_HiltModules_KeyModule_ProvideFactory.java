/*
 * Lets Dagger obtain the GalleryReviewsViewModel key string through the Factory interface. get and
 * the static provide both call KeyModule.provide and check the result is not null. create always
 * returns one shared instance held in a nested class.
 */
package com.braririo.coreActivities.modules.galleryActivityDetails.presentation.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryReviewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GalleryReviewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GalleryReviewsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java initialises this holder only on the first create call, so the single instance is built
   * lazily without locking.
   */
  private static final class InstanceHolder {
    private static final GalleryReviewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GalleryReviewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
