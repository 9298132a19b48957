/*
 * Validates a city name through three ordered checks: blank, over 50 characters, then
 * Validator.isValidCity. It returns the error resource of the first failure, or Success.
 */
package com.braririo.core_base.commons.validators.domain

import com.braririo.coreBase.R
import com.braririo.core_base.commons.validators.Validator
import com.braririo.core_base.commons.validators.models.ValidationResult

class ValidateCityUseCase {
    companion object {
        private val MANDATORY_FIELD = R.string.error_mandatory_field
        private val ERROR_MAX_LENGTH = R.string.error_limitation_field_city
        private val ERROR_INVALID = R.string.error_invalid_field_city
    }

    fun execute(city: String?): ValidationResult = when {
        city?.isBlank() == true -> ValidationResult.Error(MANDATORY_FIELD)
        (city?.length ?: 0) > 50 -> ValidationResult.Error(ERROR_MAX_LENGTH)
        // Reached only when the length check passed. For example, a 51-character city stops at the
        // length error before its content is checked, while exactly 50 characters comes on here.
        !Validator.isValidCity(city) -> ValidationResult.Error(ERROR_INVALID)
        else -> ValidationResult.Success
    }
}
