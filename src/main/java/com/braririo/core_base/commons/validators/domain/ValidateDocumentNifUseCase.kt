/*
 * Validates a NIF value. After the blank check, Validator.isValidFormatDniOrNie maps to the
 * incorrect-field error and Validator.isValidDniOrNie maps to the invalid-field error. Each check
 * runs only if the previous one passed.
 */
package com.braririo.core_base.commons.validators.domain

import com.braririo.coreBase.R
import com.braririo.core_base.commons.validators.Validator
import com.braririo.core_base.commons.validators.models.ValidationResult

class ValidateDocumentNifUseCase {
    companion object {
        private val MANDATORY_FIELD = R.string.error_mandatory_field
        private val ERROR_INCORRECT = R.string.error_incorrect_field_nif
        private val ERROR_INVALID = R.string.error_invalid_field_nif
    }

    fun execute(nif: String?): ValidationResult = when {
        nif?.isBlank() == true -> ValidationResult.Error(MANDATORY_FIELD)
        !Validator.isValidFormatDniOrNie(nif) -> ValidationResult.Error(ERROR_INCORRECT)
        // Reached only when the format check accepted the value, or for null, which also skips the
        // blank check. Swapping the two checks would change which message a malformed value gets.
        !Validator.isValidDniOrNie(nif) -> ValidationResult.Error(ERROR_INVALID)
        else -> ValidationResult.Success
    }
}
