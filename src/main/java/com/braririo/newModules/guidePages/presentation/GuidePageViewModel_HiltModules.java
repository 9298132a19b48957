/*
 * Registers GuidePageViewModel with Hilt's ViewModel multibindings. BindsModule maps the view
 * model under its fully qualified class name, and KeyModule adds the same name to a string set.
 */
package com.braririo.newModules.guidePages.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GuidePageViewModel_HiltModules {
  private GuidePageViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braririo.newModules.guidePages.presentation.GuidePageViewModel")
    public abstract ViewModel binds(GuidePageViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string matches the StringKey on the binds method above character for character.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.braririo.newModules.guidePages.presentation.GuidePageViewModel";
    }
  }
}
