/*
 * Dagger factory for LoginViewModel. It holds one provider per constructor dependency: two user
 * managers, the email, Google and Facebook login use cases, the email and password validators and
 * a user UI mapper. Each get() resolves all eight and passes them to newInstance. create() is the
 * static way to build the factory, and newInstance builds the view model straight from objects
 * that are already resolved.
 */
package com.braririo.coreUser.modules.login.presentation.viewModels;

import com.braririo.coreUser.modules.login.domain.useCases.LoginEmailUseCase;
import com.braririo.coreUser.modules.login.domain.useCases.LoginFacebookUseCase;
import com.braririo.coreUser.modules.login.domain.useCases.LoginGoogleUseCase;
import com.braririo.coreUser.modules.user.domain.managers.NewUserManager;
import com.braririo.coreUser.modules.user.domain.managers.UserManager;
import com.braririo.coreUser.modules.user.domain.mappers.OldUserUiMapper;
import com.braririo.core_base.commons.validators.domain.ValidateEmailUseCase;
import com.braririo.core_base.commons.validators.domain.ValidatePasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Providers are stored rather than their values, so each get() resolves its dependencies afresh;
   * whether the instances are shared depends on each provider's scope.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<LoginEmailUseCase> loginEmailUseCaseProvider;

  private final Provider<LoginGoogleUseCase> loginGoogleUseCaseProvider;

  private final Provider<LoginFacebookUseCase> loginFacebookUseCaseProvider;

  private final Provider<ValidateEmailUseCase> emailValidationProvider;

  private final Provider<ValidatePasswordUseCase> passwordValidationProvider;

  private final Provider<OldUserUiMapper> oldUserUiMapperProvider;

  private final Provider<NewUserManager> newUserManagerProvider;

  /**
   * All eight parameter types differ, so passing arguments in the wrong order fails to compile
   * instead of wiring the wrong dependency.
   */
  public LoginViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<LoginEmailUseCase> loginEmailUseCaseProvider,
      Provider<LoginGoogleUseCase> loginGoogleUseCaseProvider,
      Provider<LoginFacebookUseCase> loginFacebookUseCaseProvider,
      Provider<ValidateEmailUseCase> emailValidationProvider,
      Provider<ValidatePasswordUseCase> passwordValidationProvider,
      Provider<OldUserUiMapper> oldUserUiMapperProvider,
      Provider<NewUserManager> newUserManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.loginEmailUseCaseProvider = loginEmailUseCaseProvider;
    this.loginGoogleUseCaseProvider = loginGoogleUseCaseProvider;
    this.loginFacebookUseCaseProvider = loginFacebookUseCaseProvider;
    this.emailValidationProvider = emailValidationProvider;
    this.passwordValidationProvider = passwordValidationProvider;
    this.oldUserUiMapperProvider = oldUserUiMapperProvider;
    this.newUserManagerProvider = newUserManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Resolves the providers in constructor order before building anything; if one throws, no view
    // model is created. Every call returns a new LoginViewModel, since this factory keeps no
    // instance.
    return newInstance(userManagerProvider.get(), loginEmailUseCaseProvider.get(), loginGoogleUseCaseProvider.get(), loginFacebookUseCaseProvider.get(), emailValidationProvider.get(), passwordValidationProvider.get(), oldUserUiMapperProvider.get(), newUserManagerProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<LoginEmailUseCase> loginEmailUseCaseProvider,
      Provider<LoginGoogleUseCase> loginGoogleUseCaseProvider,
      Provider<LoginFacebookUseCase> loginFacebookUseCaseProvider,
      Provider<ValidateEmailUseCase> emailValidationProvider,
      Provider<ValidatePasswordUseCase> passwordValidationProvider,
      Provider<OldUserUiMapper> oldUserUiMapperProvider,
      Provider<NewUserManager> newUserManagerProvider) {
    // Only wraps the providers; none of them is resolved until get() is called.
    return new LoginViewModel_Factory(userManagerProvider, loginEmailUseCaseProvider, loginGoogleUseCaseProvider, loginFacebookUseCaseProvider, emailValidationProvider, passwordValidationProvider, oldUserUiMapperProvider, newUserManagerProvider);
  }

  public static LoginViewModel newInstance(UserManager userManager,
      LoginEmailUseCase loginEmailUseCase, LoginGoogleUseCase loginGoogleUseCase,
      LoginFacebookUseCase loginFacebookUseCase, ValidateEmailUseCase emailValidation,
      ValidatePasswordUseCase passwordValidation, OldUserUiMapper oldUserUiMapper,
      NewUserManager newUserManager) {
    // Bypasses the providers entirely, so the caller must supply every dependency in constructor
    // order.
    return new LoginViewModel(userManager, loginEmailUseCase, loginGoogleUseCase, loginFacebookUseCase, emailValidation, passwordValidation, oldUserUiMapper, newUserManager);
  }
}
