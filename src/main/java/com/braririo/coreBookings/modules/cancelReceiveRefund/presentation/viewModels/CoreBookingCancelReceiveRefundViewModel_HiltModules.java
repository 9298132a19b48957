/*
 * Registers CoreBookingCancelReceiveRefundViewModel with Dagger keyed by its fully qualified class
 * name. The abstract BindsModule adds the injected instance to a ViewModel map, and KeyModule adds
 * the matching name to a set of strings.
 */
package com.braririo.coreBookings.modules.cancelReceiveRefund.presentation.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CoreBookingCancelReceiveRefundViewModel_HiltModules {
  private CoreBookingCancelReceiveRefundViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braririo.coreBookings.modules.cancelReceiveRefund.presentation.viewModels.CoreBookingCancelReceiveRefundViewModel")
    public abstract ViewModel binds(CoreBookingCancelReceiveRefundViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.braririo.coreBookings.modules.cancelReceiveRefund.presentation.viewModels.CoreBookingCancelReceiveRefundViewModel";
    }
  }
}
