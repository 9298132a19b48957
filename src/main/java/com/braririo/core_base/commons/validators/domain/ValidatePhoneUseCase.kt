/*
 * Validates a phone number. Blank input gets the mandatory-field error; otherwise
 * Validator.isValidPhone chooses between the phone error and Success.
 */
package com.braririo.core_base.commons.validators.domain

import com.braririo.coreBase.R
import com.braririo.core_base.commons.validators.Validator
import com.braririo.core_base.commons.validators.models.ValidationResult

class ValidatePhoneUseCase {
    companion object {
        private val MANDATORY_FIELD = R.string.error_mandatory_field
        private val ERROR_INVALID = R.string.error_invalid_field_phone_number
    }

    fun execute(phone: String?): ValidationResult = when {
        phone?.isBlank() == true -> ValidationResult.Error(MANDATORY_FIELD)
        // Null and any non-blank string reach this call. There is no separate length limit for
        // phone numbers.
        !Validator.isValidPhone(phone) -> ValidationResult.Error(ERROR_INVALID)
        else -> ValidationResult.Success
    }
}
