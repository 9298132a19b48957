/*
 * Validates a single name in order: blank, over 50 characters, then Validator.isValidName. It
 * returns the first failing check's error resource, or Success.
 */
package com.braririo.core_base.commons.validators.domain

import com.braririo.coreBase.R
import com.braririo.core_base.commons.validators.Validator
import com.braririo.core_base.commons.validators.models.ValidationResult

class ValidateNameUseCase {
    companion object {
        private val MANDATORY_FIELD = R.string.error_mandatory_field
        private val ERROR_MAX_LENGTH = R.string.error_limitation_field_name
        private val ERROR_INVALID = R.string.error_invalid_field_name
    }

    fun execute(name: String?): ValidationResult = when {
        name?.isBlank() == true -> ValidationResult.Error(MANDATORY_FIELD)
        (name?.length ?: 0) > 50 -> ValidationResult.Error(ERROR_MAX_LENGTH)
        // Null arrives here with length counted as 0, so Validator.isValidName alone decides for
        // null.
        !Validator.isValidName(name) -> ValidationResult.Error(ERROR_INVALID)
        else -> ValidationResult.Success
    }
}
