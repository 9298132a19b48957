/*
 * Registers CoreBookingRequestInvoiceViewModel for Hilt's ViewModel lookup: BindsModule binds the
 * implementation into a map of ViewModel under its class-name string, and KeyModule adds that
 * string to a set.
 */
package com.braririo.coreBookings.modules.requestInvoce.presentation.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CoreBookingRequestInvoiceViewModel_HiltModules {
  private CoreBookingRequestInvoiceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braririo.coreBookings.modules.requestInvoce.presentation.viewModels.CoreBookingRequestInvoiceViewModel")
    public abstract ViewModel binds(CoreBookingRequestInvoiceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same literal used as the map key in BindsModule, so the two must change
     * together.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.braririo.coreBookings.modules.requestInvoce.presentation.viewModels.CoreBookingRequestInvoiceViewModel";
    }
  }
}
