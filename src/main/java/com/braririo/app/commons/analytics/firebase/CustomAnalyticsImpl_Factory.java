/*
 * Creates CustomAnalyticsImpl instances for Dagger from providers of a logger, an Android Context,
 * a debug flag and a Gson instance. get pulls one value from each provider and hands them to
 * newInstance, which builds a new object on each call.
 */
package com.braririo.app.commons.analytics.firebase;

import android.content.Context;

import com.braririo.trackErrors.logger.Logger;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomAnalyticsImpl_Factory implements Factory<CustomAnalyticsImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Boolean> isDebugProvider;

  private final Provider<Gson> gsonProvider;

  public CustomAnalyticsImpl_Factory(Provider<Logger> loggerProvider,
      Provider<Context> contextProvider, Provider<Boolean> isDebugProvider,
      Provider<Gson> gsonProvider) {
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.isDebugProvider = isDebugProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CustomAnalyticsImpl get() {
    // isDebugProvider yields a boxed Boolean that is unboxed into newInstance's boolean parameter,
    // so a null from that provider throws NullPointerException here.
    return newInstance(loggerProvider.get(), contextProvider.get(), isDebugProvider.get(), gsonProvider.get());
  }

  public static CustomAnalyticsImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<Context> contextProvider, Provider<Boolean> isDebugProvider,
      Provider<Gson> gsonProvider) {
    return new CustomAnalyticsImpl_Factory(loggerProvider, contextProvider, isDebugProvider, gsonProvider);
  }

  /**
   * Lets a caller that already holds the four values build the object without any providers.
   */
  public static CustomAnalyticsImpl newInstance(Logger logger, Context context, boolean isDebug,
      Gson gson) {
    return new CustomAnalyticsImpl(logger, context, isDebug, gson);
  }
}
