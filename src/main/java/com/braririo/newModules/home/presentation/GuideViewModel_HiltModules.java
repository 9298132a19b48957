/*
 * Registers GuideViewModel with Hilt's ViewModel multibindings. BindsModule maps the view model
 * under its fully qualified class name, and KeyModule contributes that identical name to a string
 * set, so the map key and the set entry always name the same class.
 */
package com.braririo.newModules.home.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GuideViewModel_HiltModules {
  private GuideViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braririo.newModules.home.presentation.GuideViewModel")
    public abstract ViewModel binds(GuideViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.braririo.newModules.home.presentation.GuideViewModel";
    }
  }
}
