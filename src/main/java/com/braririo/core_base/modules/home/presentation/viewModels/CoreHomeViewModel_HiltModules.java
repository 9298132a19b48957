/*
 * Lists CoreHomeViewModel in Dagger's ViewModel map keyed by its qualified name, and adds that
 * name to a string set.
 */
package com.braririo.core_base.modules.home.presentation.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CoreHomeViewModel_HiltModules {
  private CoreHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braririo.core_base.modules.home.presentation.viewModels.CoreHomeViewModel")
    public abstract ViewModel binds(CoreHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide(
        ) {
      return "com.braririo.core_base.modules.home.presentation.viewModels.CoreHomeViewModel";
    }
  }
}
