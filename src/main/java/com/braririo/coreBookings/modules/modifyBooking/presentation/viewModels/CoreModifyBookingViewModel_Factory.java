/*
 * Builds CoreModifyBookingViewModel from ten dependencies, each held behind a
 * javax.inject.Provider. The constructor or the static create stores the providers. Then get pulls
 * one value from each and passes them, in fixed order, to newInstance, which calls the view
 * model's constructor. Nothing is cached here, so each get call yields a new view model; whether
 * its dependencies are shared depends on the providers passed in.
 */
package com.braririo.coreBookings.modules.modifyBooking.presentation.viewModels;

import android.app.Application;

import com.braririo.coreActivities.modules.bookingProcess.domain.useCases.CoreGetBookingCalendarUseCase;
import com.braririo.coreBookings.modules.modifyBooking.presentation.mappers.BookingModifyTimeUiMapper;
import com.braririo.coreBookings.modules.modifyBooking.presentation.mappers.BookingModifyUiMapper;
import com.braririo.core_base.commons.date.CoreDateUtils;
import com.braririo.core_base.commons.validators.domain.ValidateNameUseCase;
import com.braririo.core_base.commons.validators.domain.ValidatePhoneUseCase;
import com.braririo.core_base.commons.validators.domain.ValidateSurnameUseCase;
import com.braririo.core_base.modules.countries.domain.useCases.GetCountriesPrefixesUseCase;
import com.braririo.core_base.modules.countries.presentation.mappers.CountryUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreModifyBookingViewModel_Factory implements Factory<CoreModifyBookingViewModel> {
  /**
   * Providers are kept instead of resolved values, so each dependency is fetched only when get
   * runs, not when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CoreGetBookingCalendarUseCase> getBookingCalendarUseCaseProvider;

  private final Provider<CoreDateUtils> coreDateUtilsProvider;

  private final Provider<GetCountriesPrefixesUseCase> getCountriesPrefixesUseCaseProvider;

  private final Provider<CountryUiMapper> countryUiMapperProvider;

  private final Provider<ValidateNameUseCase> nameValidationProvider;

  private final Provider<ValidateSurnameUseCase> surnameValidationProvider;

  private final Provider<ValidatePhoneUseCase> phoneValidationProvider;

  private final Provider<BookingModifyUiMapper> bookingModifyUiMapperProvider;

  private final Provider<BookingModifyTimeUiMapper> timeUiMapperProvider;

  /**
   * Stores the providers without calling them or checking for null; a null provider fails only
   * later, when get calls it.
   */
  public CoreModifyBookingViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoreGetBookingCalendarUseCase> getBookingCalendarUseCaseProvider,
      Provider<CoreDateUtils> coreDateUtilsProvider,
      Provider<GetCountriesPrefixesUseCase> getCountriesPrefixesUseCaseProvider,
      Provider<CountryUiMapper> countryUiMapperProvider,
      Provider<ValidateNameUseCase> nameValidationProvider,
      Provider<ValidateSurnameUseCase> surnameValidationProvider,
      Provider<ValidatePhoneUseCase> phoneValidationProvider,
      Provider<BookingModifyUiMapper> bookingModifyUiMapperProvider,
      Provider<BookingModifyTimeUiMapper> timeUiMapperProvider) {
    this.applicationProvider = applicationProvider;
    this.getBookingCalendarUseCaseProvider = getBookingCalendarUseCaseProvider;
    this.coreDateUtilsProvider = coreDateUtilsProvider;
    this.getCountriesPrefixesUseCaseProvider = getCountriesPrefixesUseCaseProvider;
    this.countryUiMapperProvider = countryUiMapperProvider;
    this.nameValidationProvider = nameValidationProvider;
    this.surnameValidationProvider = surnameValidationProvider;
    this.phoneValidationProvider = phoneValidationProvider;
    this.bookingModifyUiMapperProvider = bookingModifyUiMapperProvider;
    this.timeUiMapperProvider = timeUiMapperProvider;
  }

  @Override
  public CoreModifyBookingViewModel get() {
    // Calls each provider once per call. A provider that returns new objects gives each view model
    // its own copy; a provider that returns one object makes all view models share it.
    return newInstance(applicationProvider.get(), getBookingCalendarUseCaseProvider.get(), coreDateUtilsProvider.get(), getCountriesPrefixesUseCaseProvider.get(), countryUiMapperProvider.get(), nameValidationProvider.get(), surnameValidationProvider.get(), phoneValidationProvider.get(), bookingModifyUiMapperProvider.get(), timeUiMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static CoreModifyBookingViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoreGetBookingCalendarUseCase> getBookingCalendarUseCaseProvider,
      Provider<CoreDateUtils> coreDateUtilsProvider,
      Provider<GetCountriesPrefixesUseCase> getCountriesPrefixesUseCaseProvider,
      Provider<CountryUiMapper> countryUiMapperProvider,
      Provider<ValidateNameUseCase> nameValidationProvider,
      Provider<ValidateSurnameUseCase> surnameValidationProvider,
      Provider<ValidatePhoneUseCase> phoneValidationProvider,
      Provider<BookingModifyUiMapper> bookingModifyUiMapperProvider,
      Provider<BookingModifyTimeUiMapper> timeUiMapperProvider) {
    return new CoreModifyBookingViewModel_Factory(applicationProvider, getBookingCalendarUseCaseProvider, coreDateUtilsProvider, getCountriesPrefixesUseCaseProvider, countryUiMapperProvider, nameValidationProvider, surnameValidationProvider, phoneValidationProvider, bookingModifyUiMapperProvider, timeUiMapperProvider);
  }

  /**
   * Builds the view model from values already resolved, for callers that hold the dependencies and
   * need no providers. Because get routes through here, both paths construct the view model the
   * same way.
   */
  public static CoreModifyBookingViewModel newInstance(Application application,
      CoreGetBookingCalendarUseCase getBookingCalendarUseCase, CoreDateUtils coreDateUtils,
      GetCountriesPrefixesUseCase getCountriesPrefixesUseCase, CountryUiMapper countryUiMapper,
      ValidateNameUseCase nameValidation, ValidateSurnameUseCase surnameValidation,
      ValidatePhoneUseCase phoneValidation, BookingModifyUiMapper bookingModifyUiMapper,
      BookingModifyTimeUiMapper timeUiMapper) {
    // Arguments pass through unchanged, in parameter order. Adding a dependency therefore means
    // updating the fields, both provider signatures, get, create and this call together.
    return new CoreModifyBookingViewModel(application, getBookingCalendarUseCase, coreDateUtils, getCountriesPrefixesUseCase, countryUiMapper, nameValidation, surnameValidation, phoneValidation, bookingModifyUiMapper, timeUiMapper);
  }
}
