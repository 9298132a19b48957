/*
 * Validates an email address in order: blank, over 150 characters, then Validator.isValidEmail. It
 * returns the first failure's error resource, or Success.
 */
package com.braririo.core_base.commons.validators.domain

import com.braririo.coreBase.R
import com.braririo.core_base.commons.validators.Validator
import com.braririo.core_base.commons.validators.models.ValidationResult

class ValidateEmailUseCase {
    companion object {
        private val MANDATORY_FIELD = R.string.error_mandatory_field
        private val ERROR_MAX_LENGTH = R.string.error_limitation_field_email
        private val ERROR_INVALID = R.string.error_invalid_field_email
    }

    fun execute(email: String?): ValidationResult = when {
        email?.isBlank() == true -> ValidationResult.Error(MANDATORY_FIELD)
        (email?.length ?: 0) > 150 -> ValidationResult.Error(ERROR_MAX_LENGTH)
        // Reached only for non-blank input of at most 150 characters, or for null, whose length
        // counts as 0. For example, a 151-character address gets the length error without being
        // checked here.
        !Validator.isValidEmail(email) -> ValidationResult.Error(ERROR_INVALID)
        else -> ValidationResult.Success
    }
}
