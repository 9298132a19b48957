/*
 * Dagger factory that builds the redeem-code repository. Each get() asks the injected provider for
 * an API client and passes it to the static providesCoreRedeemCodeRepository, which delegates to
 * RedeemCodeModule.INSTANCE; create() only wraps the provider.
 */
package com.braririo.coreUser.modules.balance_code.data.di;

import com.braririo.coreUser.app.data.api.ProfileApiApp;
import com.braririo.coreUser.modules.balance_code.data.CoreRedeemCodeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RedeemCodeModule_ProvidesCoreRedeemCodeRepositoryFactory implements Factory<CoreRedeemCodeRepository> {
  private final Provider<ProfileApiApp> apiProvider;

  public RedeemCodeModule_ProvidesCoreRedeemCodeRepositoryFactory(Provider<ProfileApiApp> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CoreRedeemCodeRepository get() {
    // The provider is queried on every call; this factory caches nothing.
    return providesCoreRedeemCodeRepository(apiProvider.get());
  }

  public static RedeemCodeModule_ProvidesCoreRedeemCodeRepositoryFactory create(
      Provider<ProfileApiApp> apiProvider) {
    return new RedeemCodeModule_ProvidesCoreRedeemCodeRepositoryFactory(apiProvider);
  }

  public static CoreRedeemCodeRepository providesCoreRedeemCodeRepository(ProfileApiApp api) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing repository
    // fails here instead of reaching its consumers.
    return Preconditions.checkNotNullFromProvides(RedeemCodeModule.INSTANCE.providesCoreRedeemCodeRepository(api));
  }
}
