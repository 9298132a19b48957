/*
 * Supplies the CustomAnalytics interface for Dagger by delegating to providesCustomAnalyticsImpl
 * on CustomAnalyticsModule.INSTANCE. It takes the same four inputs as the CustomAnalyticsImpl
 * factory. Unlike that factory, it returns whatever the module method builds, typed as the
 * interface.
 */
package com.braririo.app.commons.analytics.firebase;

import android.content.Context;

import com.braririo.trackErrors.logger.Logger;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomAnalyticsModule_ProvidesCustomAnalyticsImplFactory implements Factory<CustomAnalytics> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Boolean> isDebugProvider;

  private final Provider<Gson> gsonProvider;

  public CustomAnalyticsModule_ProvidesCustomAnalyticsImplFactory(Provider<Logger> loggerProvider,
      Provider<Context> contextProvider, Provider<Boolean> isDebugProvider,
      Provider<Gson> gsonProvider) {
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.isDebugProvider = isDebugProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CustomAnalytics get() {
    // Each get reads all four providers afresh. The Boolean from isDebugProvider is unboxed for
    // the boolean parameter, so a null there throws NullPointerException.
    return providesCustomAnalyticsImpl(loggerProvider.get(), contextProvider.get(), isDebugProvider.get(), gsonProvider.get());
  }

  public static CustomAnalyticsModule_ProvidesCustomAnalyticsImplFactory create(
      Provider<Logger> loggerProvider, Provider<Context> contextProvider,
      Provider<Boolean> isDebugProvider, Provider<Gson> gsonProvider) {
    return new CustomAnalyticsModule_ProvidesCustomAnalyticsImplFactory(loggerProvider, contextProvider, isDebugProvider, gsonProvider);
  }

  public static CustomAnalytics providesCustomAnalyticsImpl(Logger logger, Context context,
      boolean isDebug, Gson gson) {
    // The module method decides the concrete object. A null return fails here in
    // checkNotNullFromProvides instead of reaching the code that receives the CustomAnalytics.
    return Preconditions.checkNotNullFromProvides(CustomAnalyticsModule.INSTANCE.providesCustomAnalyticsImpl(logger, context, isDebug, gson));
  }
}
