/*
 * Registers CoreBookingsCityViewModel with Dagger under its fully qualified class name.
 * BindsModule places it in a ViewModel map, and KeyModule adds a string to a set, so the two
 * strings must stay identical.
 */
package com.braririo.coreBookings.modules.bookingsCity.presentation.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CoreBookingsCityViewModel_HiltModules {
  private CoreBookingsCityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No construction logic here; the map value is whatever instance Dagger injects for
     * CoreBookingsCityViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.braririo.coreBookings.modules.bookingsCity.presentation.viewModels.CoreBookingsCityViewModel")
    public abstract ViewModel binds(CoreBookingsCityViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.braririo.coreBookings.modules.bookingsCity.presentation.viewModels.CoreBookingsCityViewModel";
    }
  }
}
