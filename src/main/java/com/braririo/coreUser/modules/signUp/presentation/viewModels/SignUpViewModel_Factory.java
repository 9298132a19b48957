/*
 * Builds SignUpViewModel instances from eleven dependencies: a sign-up use case, a request mapper,
 * seven field validators, a country-prefix use case and a country mapper. Each dependency is held
 * as a javax.inject Provider, so nothing is resolved until get() runs. get() takes one value from
 * every provider and passes them to newInstance, which calls the SignUpViewModel constructor.
 * create() is the static way to wire the providers in, and newInstance lets a caller pass
 * ready-made objects directly.
 */
package com.braririo.coreUser.modules.signUp.presentation.viewModels;

import com.braririo.coreUser.modules.signUp.domain.useCases.SignUpUseCase;
import com.braririo.coreUser.modules.signUp.presentation.mappers.SignUpRequestUiMapper;
import com.braririo.core_base.commons.validators.domain.ValidateCityUseCase;
import com.braririo.core_base.commons.validators.domain.ValidateEmailUseCase;
import com.braririo.core_base.commons.validators.domain.ValidateNameUseCase;
import com.braririo.core_base.commons.validators.domain.ValidateNewPasswordUseCase;
import com.braririo.core_base.commons.validators.domain.ValidatePasswordUseCase;
import com.braririo.core_base.commons.validators.domain.ValidatePhoneUseCase;
import com.braririo.core_base.commons.validators.domain.ValidateSurnameUseCase;
import com.braririo.core_base.modules.countries.domain.useCases.GetCountriesPrefixesUseCase;
import com.braririo.core_base.modules.countries.presentation.mappers.CountryUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  /**
   * The fields store providers rather than values so each get() can query them again. Whether a
   * provider hands back a fresh or a reused object depends on its own binding scope.
   */
  private final Provider<SignUpUseCase> signUpUseCaseProvider;

  private final Provider<ValidateNameUseCase> nameValidationProvider;

  private final Provider<SignUpRequestUiMapper> signUpRequestUiMapperProvider;

  private final Provider<ValidateSurnameUseCase> surnameValidationProvider;

  private final Provider<ValidatePhoneUseCase> phoneValidationProvider;

  private final Provider<ValidateEmailUseCase> emailValidationProvider;

  private final Provider<ValidateCityUseCase> cityValidationProvider;

  private final Provider<ValidatePasswordUseCase> passwordValidationProvider;

  private final Provider<ValidateNewPasswordUseCase> newPasswordValidationProvider;

  private final Provider<GetCountriesPrefixesUseCase> getCountriesPrefixesUseCaseProvider;

  private final Provider<CountryUiMapper> countryUiMapperProvider;

  /**
   * Takes the providers in the same order as the SignUpViewModel constructor parameters. It only
   * stores them and never calls any provider.
   */
  public SignUpViewModel_Factory(Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<ValidateNameUseCase> nameValidationProvider,
      Provider<SignUpRequestUiMapper> signUpRequestUiMapperProvider,
      Provider<ValidateSurnameUseCase> surnameValidationProvider,
      Provider<ValidatePhoneUseCase> phoneValidationProvider,
      Provider<ValidateEmailUseCase> emailValidationProvider,
      Provider<ValidateCityUseCase> cityValidationProvider,
      Provider<ValidatePasswordUseCase> passwordValidationProvider,
      Provider<ValidateNewPasswordUseCase> newPasswordValidationProvider,
      Provider<GetCountriesPrefixesUseCase> getCountriesPrefixesUseCaseProvider,
      Provider<CountryUiMapper> countryUiMapperProvider) {
    this.signUpUseCaseProvider = signUpUseCaseProvider;
    this.nameValidationProvider = nameValidationProvider;
    this.signUpRequestUiMapperProvider = signUpRequestUiMapperProvider;
    this.surnameValidationProvider = surnameValidationProvider;
    this.phoneValidationProvider = phoneValidationProvider;
    this.emailValidationProvider = emailValidationProvider;
    this.cityValidationProvider = cityValidationProvider;
    this.passwordValidationProvider = passwordValidationProvider;
    this.newPasswordValidationProvider = newPasswordValidationProvider;
    this.getCountriesPrefixesUseCaseProvider = getCountriesPrefixesUseCaseProvider;
    this.countryUiMapperProvider = countryUiMapperProvider;
  }

  /**
   * Calls each provider's get() once, left to right in argument order, and builds a new
   * SignUpViewModel on every call. Two calls therefore give two distinct view models, even when
   * their dependencies are shared. An exception from any provider stops construction and
   * propagates.
   */
  @Override
  public SignUpViewModel get() {
    return newInstance(signUpUseCaseProvider.get(), nameValidationProvider.get(), signUpRequestUiMapperProvider.get(), surnameValidationProvider.get(), phoneValidationProvider.get(), emailValidationProvider.get(), cityValidationProvider.get(), passwordValidationProvider.get(), newPasswordValidationProvider.get(), getCountriesPrefixesUseCaseProvider.get(), countryUiMapperProvider.get());
  }

  /**
   * Works the same as the constructor, and each call returns a separate factory wrapping the given
   * providers.
   */
  public static SignUpViewModel_Factory create(Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<ValidateNameUseCase> nameValidationProvider,
      Provider<SignUpRequestUiMapper> signUpRequestUiMapperProvider,
      Provider<ValidateSurnameUseCase> surnameValidationProvider,
      Provider<ValidatePhoneUseCase> phoneValidationProvider,
      Provider<ValidateEmailUseCase> emailValidationProvider,
      Provider<ValidateCityUseCase> cityValidationProvider,
      Provider<ValidatePasswordUseCase> passwordValidationProvider,
      Provider<ValidateNewPasswordUseCase> newPasswordValidationProvider,
      Provider<GetCountriesPrefixesUseCase> getCountriesPrefixesUseCaseProvider,
      Provider<CountryUiMapper> countryUiMapperProvider) {
    return new SignUpViewModel_Factory(signUpUseCaseProvider, nameValidationProvider, signUpRequestUiMapperProvider, surnameValidationProvider, phoneValidationProvider, emailValidationProvider, cityValidationProvider, passwordValidationProvider, newPasswordValidationProvider, getCountriesPrefixesUseCaseProvider, countryUiMapperProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without touching any
   * provider. Argument positions map one to one onto the SignUpViewModel constructor, so adding or
   * reordering a constructor parameter means changing this call, get(), the fields, the
   * constructor and create() together.
   */
  public static SignUpViewModel newInstance(SignUpUseCase signUpUseCase,
      ValidateNameUseCase nameValidation, SignUpRequestUiMapper signUpRequestUiMapper,
      ValidateSurnameUseCase surnameValidation, ValidatePhoneUseCase phoneValidation,
      ValidateEmailUseCase emailValidation, ValidateCityUseCase cityValidation,
      ValidatePasswordUseCase passwordValidation,
      ValidateNewPasswordUseCase newPasswordValidation,
      GetCountriesPrefixesUseCase getCountriesPrefixesUseCase, CountryUiMapper countryUiMapper) {
    return new SignUpViewModel(signUpUseCase, nameValidation, signUpRequestUiMapper, surnameValidation, phoneValidation, emailValidation, cityValidation, passwordValidation, newPasswordValidation, getCountriesPrefixesUseCase, countryUiMapper);
  }
}
