/*
 * Validates a birth date string. Blank input gets the mandatory-field error; otherwise
 * Validator.isValidBirthDateThanNow chooses between the check-dates error and Success.
 */
package com.braririo.core_base.commons.validators.domain

import com.braririo.coreBase.R
import com.braririo.core_base.commons.validators.Validator
import com.braririo.core_base.commons.validators.models.ValidationResult

class ValidateBirthDateUseCase {
    companion object {
        private val MANDATORY_FIELD = R.string.error_mandatory_field
        private val ERROR_INVALID = R.string.error_check_dates_entered
    }

    fun execute(birthDate: String?): ValidationResult = when {
        birthDate?.isBlank() == true -> ValidationResult.Error(MANDATORY_FIELD)
        // Null skips the blank check and reaches this call, so the Validator alone decides the
        // outcome for null.
        !Validator.isValidBirthDateThanNow(birthDate) -> ValidationResult.Error(ERROR_INVALID)
        else -> ValidationResult.Success
    }
}
