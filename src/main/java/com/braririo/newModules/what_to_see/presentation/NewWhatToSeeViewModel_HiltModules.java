/*
 * Registers NewWhatToSeeViewModel in two Dagger multibindings that share one key: BindsModule puts
 * it into a String-keyed map of ViewModel, and KeyModule adds the same class-name string to a set
 * of String.
 */
package com.braririo.newModules.what_to_see.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewWhatToSeeViewModel_HiltModules {
  private NewWhatToSeeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braririo.newModules.what_to_see.presentation.NewWhatToSeeViewModel")
    public abstract ViewModel binds(NewWhatToSeeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // Same literal as the @StringKey above, so the set entry and the map entry for this view
      // model agree only while both strings match exactly.
      return "com.braririo.newModules.what_to_see.presentation.NewWhatToSeeViewModel";


    }
  }
}
