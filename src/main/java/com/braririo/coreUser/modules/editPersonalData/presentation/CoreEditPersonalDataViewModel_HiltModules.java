/*
 * Registers the personal-data edit view model with Hilt's view-model multibindings: BindsModule
 * places the injected instance into a ViewModel map keyed by its class name, and KeyModule adds
 * that same class name to a set of strings.
 */
package com.braririo.coreUser.modules.editPersonalData.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CoreEditPersonalDataViewModel_HiltModules {
  private CoreEditPersonalDataViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.braririo.coreUser.modules.editPersonalData.presentation.CoreEditPersonalDataViewModel")
    public abstract ViewModel binds(CoreEditPersonalDataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the @StringKey in BindsModule; the two must change together.
      return "com.braririo.coreUser.modules.editPersonalData.presentation.CoreEditPersonalDataViewModel";
    }
  }
}
