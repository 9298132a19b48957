/*
 * Registers ListActivitiesViewModel with Dagger multibindings. BindsModule puts the view model
 * into a map of ViewModel entries keyed by its fully qualified class name, and KeyModule adds the
 * same name to a set of strings, so the map entry and the set entry can be matched by name.
 */
package com.braririo.activities.modules.listActivities.presentation.listActivities.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ListActivitiesViewModel_HiltModules {
  private ListActivitiesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braririo.activities.modules.listActivities.presentation.listActivities.viewModels.ListActivitiesViewModel")
    public abstract ViewModel binds(ListActivitiesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This matches the StringKey on binds character for character, so both bindings name the
      // same view model.
      return "com.braririo.activities.modules.listActivities.presentation.listActivities.viewModels.ListActivitiesViewModel";
    }
  }
}
