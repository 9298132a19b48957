/*
 * Registers one view model class with Dagger multibindings under a fixed string key: BindsModule
 * puts the instance into a string-keyed map of ViewModel, and KeyModule adds the same key to a
 * string set.
 */
package com.braririo.coreBookings.modules.faqs.presentation.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CoreBookingActivityFaqsViewModel_HiltModules {
  private CoreBookingActivityFaqsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here must equal the string KeyModule.provide returns, or the set and the map would
     * name different entries.
     */
    @Binds
    @IntoMap
    @StringKey("com.braririo.coreBookings.modules.faqs.presentation.viewModels.CoreBookingActivityFaqsViewModel")
    public abstract ViewModel binds(CoreBookingActivityFaqsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.braririo.coreBookings.modules.faqs.presentation.viewModels.CoreBookingActivityFaqsViewModel";
    }
  }
}
