/*
 * Registers one view model class with Dagger under a fixed string key. BindsModule binds the
 * instance into a string-keyed ViewModel map, and KeyModule contributes the same key to a string
 * set.
 */
package com.braririo.coreBookings.modules.modifyBooking.presentation.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CoreModifyBookingViewModel_HiltModules {
  private CoreModifyBookingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braririo.coreBookings.modules.modifyBooking.presentation.viewModels.CoreModifyBookingViewModel")
    public abstract ViewModel binds(CoreModifyBookingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.braririo.coreBookings.modules.modifyBooking.presentation.viewModels.CoreModifyBookingViewModel";
    }
  }
}
