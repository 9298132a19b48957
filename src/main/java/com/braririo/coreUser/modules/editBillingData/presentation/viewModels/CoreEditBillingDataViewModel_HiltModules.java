/*
 * Registers the billing-data edit view model with Hilt's view-model multibindings. BindsModule
 * binds the injected instance into a ViewModel map under its fully qualified class name, and
 * KeyModule contributes that identical name to a string set.
 */
package com.braririo.coreUser.modules.editBillingData.presentation.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CoreEditBillingDataViewModel_HiltModules {
  private CoreEditBillingDataViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.braririo.coreUser.modules.editBillingData.presentation.viewModels.CoreEditBillingDataViewModel")
    public abstract ViewModel binds(CoreEditBillingDataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay character-for-character equal to the @StringKey above so both multibindings use
      // one key.
      return "com.braririo.coreUser.modules.editBillingData.presentation.viewModels.CoreEditBillingDataViewModel";
    }
  }
}
