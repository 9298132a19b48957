/*
 * Hilt module that provides one app-wide instance of each field validation use case, built with
 * its no-argument constructor: email, password, name, surname, phone, city, combined name and
 * surname, postal code and address. Since the providers are @Singleton, every injection point
 * receives the same instance, while code that constructs a use case directly, as
 * ValidateNewPasswordUseCase does with ValidatePasswordUseCase, gets a separate one.
 */
package com.braririo.core_base.commons.validators.di

import com.braririo.core_base.commons.validators.domain.ValidateAddressUseCase
import com.braririo.core_base.commons.validators.domain.ValidateCityUseCase
import com.braririo.core_base.commons.validators.domain.ValidateEmailUseCase
import com.braririo.core_base.commons.validators.domain.ValidateNameSurnameUseCase
import com.braririo.core_base.commons.validators.domain.ValidateNameUseCase
import com.braririo.core_base.commons.validators.domain.ValidatePasswordUseCase
import com.braririo.core_base.commons.validators.domain.ValidatePhoneUseCase
import com.braririo.core_base.commons.validators.domain.ValidatePostalCodeUseCase
import com.braririo.core_base.commons.validators.domain.ValidateSurnameUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ValidationModule {

    @Provides
    @Singleton
    fun providesValidateEmailUseCase() = ValidateEmailUseCase()

    /**
     * One instance serves both the new and the repeated password fields, since the field is passed
     * to execute rather than to the constructor.
     */
    @Provides
    @Singleton
    fun providesValidatePasswordUseCase() = ValidatePasswordUseCase()

    @Provides
    @Singleton
    fun providesValidateNameUseCase() = ValidateNameUseCase()

    @Provides
    @Singleton
    fun providesValidateSurnameUseCase() = ValidateSurnameUseCase()

    @Provides
    @Singleton
    fun providesValidatePhoneUseCase() = ValidatePhoneUseCase()

    @Provides
    @Singleton
    fun providesValidateCityUseCase() = ValidateCityUseCase()

    @Provides
    @Singleton
    fun providesValidateNameSurnameUseCase() = ValidateNameSurnameUseCase()

    @Provides
    @Singleton
    fun providesValidatePostalCodeUseCase() = ValidatePostalCodeUseCase()

    @Provides
    @Singleton
    fun providesValidateAddressUseCase() = ValidateAddressUseCase()
}
