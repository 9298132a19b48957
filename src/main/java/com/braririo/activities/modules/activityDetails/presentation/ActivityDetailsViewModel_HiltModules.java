/*
 * Registers ActivityDetailsViewModel with Dagger multibindings. BindsModule puts the view model
 * into a map of ViewModel entries keyed by its fully qualified class name, and KeyModule adds that
 * same name to a set of strings, so the map entry and the set entry can be matched by name.
 */
package com.braririo.activities.modules.activityDetails.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ActivityDetailsViewModel_HiltModules {
  private ActivityDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braririo.activities.modules.activityDetails.presentation.ActivityDetailsViewModel")
    public abstract ViewModel binds(ActivityDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same string as the StringKey on binds, so the set entry and the map key name
      // the same view model.
      return "com.braririo.activities.modules.activityDetails.presentation.ActivityDetailsViewModel";
    }
  }
}
