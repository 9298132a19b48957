/*
 * Registers one view model with Dagger through two modules. KeyModule adds its fully qualified
 * class name to a string set, and BindsModule puts the view model into a ViewModel map under that
 * same name, so the two strings have to stay identical.
 */
package com.braririo.coreBookings.modules.additionalInformation.presentation.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CoreBookingAdditionalInformationViewModel_HiltModules {
  private CoreBookingAdditionalInformationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The text must equal the StringKey on binds below. If the two drift apart, the set names a
      // key that has no map entry.
      return "com.braririo.coreBookings.modules.additionalInformation.presentation.viewModels.CoreBookingAdditionalInformationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braririo.coreBookings.modules.additionalInformation.presentation.viewModels.CoreBookingAdditionalInformationViewModel")
    public abstract ViewModel binds(CoreBookingAdditionalInformationViewModel vm);
  }
}
