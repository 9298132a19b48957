/*
 * Runs surname checks in a fixed order and returns the first failure as an Error carrying a string
 * resource id, else Success.
 */
package com.braririo.core_base.commons.validators.domain

import com.braririo.coreBase.R
import com.braririo.core_base.commons.validators.Validator
import com.braririo.core_base.commons.validators.models.ValidationResult

class ValidateSurnameUseCase {

    fun execute(surname: String?): ValidationResult {

        return when {
            surname?.isBlank() == true -> ValidationResult.Error(MANDATORY_FIELD)
            // Blank input stops at the check above, so only non-blank surnames longer than 50
            // characters, e.g. 51, reach this error.
            surname?.length != null && surname.length > 50 -> ValidationResult.Error(
                ERROR_MAX_LENGTH
            )

            !Validator.isValidSurname(surname) -> ValidationResult.Error(ERROR_INVALID)
            else -> ValidationResult.Success
        }
    }

    companion object {
        private val MANDATORY_FIELD = R.string.error_mandatory_field
        private val ERROR_MAX_LENGTH = R.string.error_limitation_field_surname
        private val ERROR_INVALID = R.string.error_invalid_field_surname
    }
}
