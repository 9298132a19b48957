/*
 * Validates a passport number. Blank input gets the mandatory-field error; otherwise
 * Validator.isValidInternationalPassport chooses between the passport error and Success.
 */
package com.braririo.core_base.commons.validators.domain

import com.braririo.coreBase.R
import com.braririo.core_base.commons.validators.Validator
import com.braririo.core_base.commons.validators.models.ValidationResult

class ValidateDocumentPassportUseCase {
    companion object {
        private val MANDATORY_FIELD = R.string.error_mandatory_field
        private val ERROR_INVALID = R.string.error_invalid_field_passport
    }

    fun execute(passport: String?): ValidationResult = when {
        passport?.isBlank() == true -> ValidationResult.Error(MANDATORY_FIELD)
        // There is no length limit here. Null and any non-blank string of any length are judged by
        // this single Validator call.
        !Validator.isValidInternationalPassport(passport) -> ValidationResult.Error(ERROR_INVALID)
        else -> ValidationResult.Success
    }
}
