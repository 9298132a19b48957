/*
 * Registers SignUpViewModel under its class name, both as a ViewModel map entry and as a string in
 * a key set.
 */
package com.braririo.coreUser.modules.signUp.presentation.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignUpViewModel_HiltModules {
  private SignUpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braririo.coreUser.modules.signUp.presentation.viewModels.SignUpViewModel")
    public abstract ViewModel binds(SignUpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide(
        ) {
      // Must stay identical to the @StringKey above, so renaming or moving SignUpViewModel means
      // editing both literals.
      return "com.braririo.coreUser.modules.signUp.presentation.viewModels.SignUpViewModel";
    }
  }
}
