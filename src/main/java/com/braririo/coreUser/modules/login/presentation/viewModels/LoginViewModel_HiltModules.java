/*
 * Registers the login view model with Hilt's view-model multibindings: BindsModule binds the
 * injected instance into a ViewModel map keyed by its class name, and KeyModule adds that same
 * name to a string set.
 */
package com.braririo.coreUser.modules.login.presentation.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.braririo.coreUser.modules.login.presentation.viewModels.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey in BindsModule; if the two differ, the set and the map no longer
      // share a key.
      return "com.braririo.coreUser.modules.login.presentation.viewModels.LoginViewModel";
    }
  }
}
