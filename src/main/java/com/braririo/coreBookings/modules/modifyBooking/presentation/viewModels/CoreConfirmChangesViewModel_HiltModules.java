/*
 * Registers one view model class under a fixed string key. BindsModule maps the key to the
 * instance in a string-keyed ViewModel map, and KeyModule puts that key into a string set.
 */
package com.braririo.coreBookings.modules.modifyBooking.presentation.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CoreConfirmChangesViewModel_HiltModules {
  private CoreConfirmChangesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braririo.coreBookings.modules.modifyBooking.presentation.viewModels.CoreConfirmChangesViewModel")
    public abstract ViewModel binds(CoreConfirmChangesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.braririo.coreBookings.modules.modifyBooking.presentation.viewModels.CoreConfirmChangesViewModel";
    }
  }
}
