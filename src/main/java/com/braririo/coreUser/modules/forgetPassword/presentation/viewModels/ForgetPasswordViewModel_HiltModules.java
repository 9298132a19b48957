/*
 * Registers the forgotten-password view model with Hilt's view-model multibindings. BindsModule
 * puts the injected instance into a ViewModel map under its fully qualified class name, while
 * KeyModule contributes the same name to a string set.
 */
package com.braririo.coreUser.modules.forgetPassword.presentation.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgetPasswordViewModel_HiltModules {
  private ForgetPasswordViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The map key is this class-name string, so renaming or moving the class means updating it
     * here and in KeyModule.
     */
    @Binds
    @IntoMap
    @StringKey("com.braririo.coreUser.modules.forgetPassword.presentation.viewModels.ForgetPasswordViewModel")
    public abstract ViewModel binds(ForgetPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the @StringKey above exactly so the key set and the map agree.
      return "com.braririo.coreUser.modules.forgetPassword.presentation.viewModels.ForgetPasswordViewModel";
    }
  }
}
