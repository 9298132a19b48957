/*
 * Registers the booking-data view model with Dagger. KeyModule contributes the class's qualified
 * name to a string set, and BindsModule binds the view model into a ViewModel map under that same
 * name, so both strings must stay in step.
 */
package com.braririo.coreBookings.modules.bookingData.presentation.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CoreBookingDataViewModel_HiltModules {
  private CoreBookingDataViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.braririo.coreBookings.modules.bookingData.presentation.viewModels.CoreBookingDataViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braririo.coreBookings.modules.bookingData.presentation.viewModels.CoreBookingDataViewModel")
    public abstract ViewModel binds(CoreBookingDataViewModel vm);
  }
}
