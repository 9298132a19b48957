/*
 * Registers CoreBookingCancelReasonsOptionsViewModel with Dagger under its fully qualified class
 * name. BindsModule maps that name to the injected ViewModel, and KeyModule contributes the same
 * name to a String set.
 */
package com.braririo.coreBookings.modules.cancelBookingReasonsOptions.presentation.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CoreBookingCancelReasonsOptionsViewModel_HiltModules {
  private CoreBookingCancelReasonsOptionsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braririo.coreBookings.modules.cancelBookingReasonsOptions.presentation.viewModels.CoreBookingCancelReasonsOptionsViewModel")
    public abstract ViewModel binds(CoreBookingCancelReasonsOptionsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.braririo.coreBookings.modules.cancelBookingReasonsOptions.presentation.viewModels.CoreBookingCancelReasonsOptionsViewModel";
    }
  }
}
