/*
 * Registers CoreDeleteBookingViewModel with Dagger under its fully qualified class name.
 * BindsModule contributes the ViewModel map entry, and KeyModule contributes the same name as a
 * String set element.
 */
package com.braririo.coreBookings.modules.deleteBookingFromList.domain;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CoreDeleteBookingViewModel_HiltModules {
  private CoreDeleteBookingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braririo.coreBookings.modules.deleteBookingFromList.domain.CoreDeleteBookingViewModel")
    public abstract ViewModel binds(CoreDeleteBookingViewModel vm);
  }

  /**
   * KeyModule is final with a private constructor and only a static provider, so Dagger never
   * needs to instantiate it.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.braririo.coreBookings.modules.deleteBookingFromList.domain.CoreDeleteBookingViewModel";
    }
  }
}
