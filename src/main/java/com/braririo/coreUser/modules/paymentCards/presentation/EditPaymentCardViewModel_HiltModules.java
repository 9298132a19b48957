/*
 * Registers EditPaymentCardViewModel through two Dagger multibinding modules: BindsModule puts it
 * into a ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name
 * to a set of strings.
 */
package com.braririo.coreUser.modules.paymentCards.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditPaymentCardViewModel_HiltModules {
  private EditPaymentCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braririo.coreUser.modules.paymentCards.presentation.EditPaymentCardViewModel")
    public abstract ViewModel binds(EditPaymentCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide(
        ) {
      // This text must match the @StringKey on binds exactly, because both entries refer to one
      // class.
      return "com.braririo.coreUser.modules.paymentCards.presentation.EditPaymentCardViewModel";
    }
  }
}
