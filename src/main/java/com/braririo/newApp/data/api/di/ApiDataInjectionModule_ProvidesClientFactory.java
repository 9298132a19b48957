/*
 * Dagger factory that builds the OkHttpClient through ApiDataInjectionModule.providesClient. Each
 * Provider field supplies one argument. get pulls a fresh value from all six providers in the
 * constructor's order and passes them, together with the module, to the static providesClient,
 * which rejects a null result from the module.
 */
package com.braririo.newApp.data.api.di;

import android.content.Context;

import com.braririo.trackErrors.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiDataInjectionModule_ProvidesClientFactory implements Factory<OkHttpClient> {
  private final ApiDataInjectionModule module;

  private final Provider<Context> contextProvider;

  /**
   * Unboxed to a primitive boolean in get, so a null from this provider throws there.
   */
  private final Provider<Boolean> isDebugProvider;

  private final Provider<String> userAgentProvider;

  private final Provider<String> deviceUserIdProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<String> appPackageNameProvider;

  public ApiDataInjectionModule_ProvidesClientFactory(ApiDataInjectionModule module,
      Provider<Context> contextProvider, Provider<Boolean> isDebugProvider,
      Provider<String> userAgentProvider, Provider<String> deviceUserIdProvider,
      Provider<Logger> loggerProvider, Provider<String> appPackageNameProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.isDebugProvider = isDebugProvider;
    this.userAgentProvider = userAgentProvider;
    this.deviceUserIdProvider = deviceUserIdProvider;
    this.loggerProvider = loggerProvider;
    this.appPackageNameProvider = appPackageNameProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call invokes the module again and this factory keeps no instance, so every get returns
    // whatever providesClient builds at that moment.
    return providesClient(module, contextProvider.get(), isDebugProvider.get(), userAgentProvider.get(), deviceUserIdProvider.get(), loggerProvider.get(), appPackageNameProvider.get());
  }

  /**
   * Only stores the module and providers; nothing is built until get is called.
   */
  public static ApiDataInjectionModule_ProvidesClientFactory create(ApiDataInjectionModule module,
      Provider<Context> contextProvider, Provider<Boolean> isDebugProvider,
      Provider<String> userAgentProvider, Provider<String> deviceUserIdProvider,
      Provider<Logger> loggerProvider, Provider<String> appPackageNameProvider) {
    return new ApiDataInjectionModule_ProvidesClientFactory(module, contextProvider, isDebugProvider, userAgentProvider, deviceUserIdProvider, loggerProvider, appPackageNameProvider);
  }

  public static OkHttpClient providesClient(ApiDataInjectionModule instance, Context context,
      boolean isDebug, String userAgent, String deviceUserId, Logger logger,
      String appPackageName) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null client.
    return Preconditions.checkNotNullFromProvides(instance.providesClient(context, isDebug, userAgent, deviceUserId, logger, appPackageName));
  }
}
