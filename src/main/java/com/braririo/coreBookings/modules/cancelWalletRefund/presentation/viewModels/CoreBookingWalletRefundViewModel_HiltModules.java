/*
 * Registers CoreBookingWalletRefundViewModel with Dagger by its fully qualified class name.
 * BindsModule contributes the instance to a ViewModel map, and KeyModule contributes the identical
 * name to a String set.
 */
package com.braririo.coreBookings.modules.cancelWalletRefund.presentation.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CoreBookingWalletRefundViewModel_HiltModules {
  private CoreBookingWalletRefundViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braririo.coreBookings.modules.cancelWalletRefund.presentation.viewModels.CoreBookingWalletRefundViewModel")
    public abstract ViewModel binds(CoreBookingWalletRefundViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.braririo.coreBookings.modules.cancelWalletRefund.presentation.viewModels.CoreBookingWalletRefundViewModel";
    }
  }
}
