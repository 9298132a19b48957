/*
 * Registers the redeem-code view model with Hilt's view-model multibindings. BindsModule puts the
 * injected instance into a ViewModel map keyed by its class name, and KeyModule adds that same
 * string to a set of keys.
 */
package com.braririo.coreUser.modules.balance_code.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CoreRedeemCodeViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two nested modules.
   */
  private CoreRedeemCodeViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.braririo.coreUser.modules.balance_code.presentation.CoreRedeemCodeViewModel")
    public abstract ViewModel binds(CoreRedeemCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the @StringKey in BindsModule so the set entry and the map entry share
      // one key.
      return "com.braririo.coreUser.modules.balance_code.presentation.CoreRedeemCodeViewModel";
    }
  }
}
