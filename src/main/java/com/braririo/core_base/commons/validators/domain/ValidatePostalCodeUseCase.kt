/*
 * Validates a postal code together with its country code. If either is empty or whitespace-only,
 * the mandatory-field error is returned; otherwise Validator.isValidPostalCode, through
 * isNotValid, chooses between the invalid error and Success.
 */
package com.braririo.core_base.commons.validators.domain

import com.braririo.coreBase.R
import com.braririo.core_base.commons.validators.Validator
import com.braririo.core_base.commons.validators.models.ValidationResult

class ValidatePostalCodeUseCase {
    companion object {
        private val MANDATORY_FIELD = R.string.error_mandatory_field
        private val ERROR_INVALID = R.string.error_invalid_field_postal_code
    }

    /**
     * Null counts as present here, because null?.isBlank() != true is true. For example, with both
     * values null the Validator is called with two nulls instead of returning the mandatory error.
     */
    fun execute(countryCode: String?, postalCode: String?): ValidationResult = if (countryCode?.isBlank() != true && postalCode?.isBlank() != true) {
        if (isNotValid(countryCode, postalCode)) ValidationResult.Error(ERROR_INVALID) else ValidationResult.Success
    } else {
        ValidationResult.Error(MANDATORY_FIELD)
    }

    private fun isNotValid(countryCode: String?, postalCode: String?) = !Validator.isValidPostalCode(countryCode, postalCode)
}
