/*
 * Dagger factory for CoreRedeemCodeRepositoryImpl. get asks the stored provider for a
 * ProfileApiApp on every call and passes it to newInstance, so each call builds a new repository
 * and nothing is cached here. create wraps a provider, while newInstance builds directly from a
 * ready API.
 */
package com.braririo.coreUser.modules.balance_code.data;

import com.braririo.coreUser.app.data.api.ProfileApiApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreRedeemCodeRepositoryImpl_Factory implements Factory<CoreRedeemCodeRepositoryImpl> {
  private final Provider<ProfileApiApp> apiProvider;

  public CoreRedeemCodeRepositoryImpl_Factory(Provider<ProfileApiApp> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CoreRedeemCodeRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static CoreRedeemCodeRepositoryImpl_Factory create(
      Provider<ProfileApiApp> apiProvider) {
    return new CoreRedeemCodeRepositoryImpl_Factory(apiProvider);
  }

  public static CoreRedeemCodeRepositoryImpl newInstance(ProfileApiApp api) {
    return new CoreRedeemCodeRepositoryImpl(api);
  }
}
