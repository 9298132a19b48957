/*
 * Registers GalleryReviewsViewModel with Dagger under its fully qualified class name. BindsModule
 * puts the injected view model into a multibound map of ViewModel keyed by that string. KeyModule
 * adds the same string to a multibound set of String. Both modules use the identical literal, so
 * the map key and the set entry match.
 */
package com.braririo.coreActivities.modules.galleryActivityDetails.presentation.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GalleryReviewsViewModel_HiltModules {
  private GalleryReviewsViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.braririo.coreActivities.modules.galleryActivityDetails.presentation.viewModels.GalleryReviewsViewModel")
    public abstract ViewModel binds(GalleryReviewsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.braririo.coreActivities.modules.galleryActivityDetails.presentation.viewModels.GalleryReviewsViewModel";
    }
  }
}
