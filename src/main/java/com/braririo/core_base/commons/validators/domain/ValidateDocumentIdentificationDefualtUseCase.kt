/*
 * Validates an identification value. Blank input gets the mandatory-field error; otherwise
 * Validator.isValidIdentificationDefault chooses between the generic invalid-data error and
 * Success.
 */
package com.braririo.core_base.commons.validators.domain

import com.braririo.coreBase.R
import com.braririo.core_base.commons.validators.Validator
import com.braririo.core_base.commons.validators.models.ValidationResult

class ValidateDocumentIdentificationDefualtUseCase {
    companion object {
        private val MANDATORY_FIELD = R.string.error_mandatory_field
        private val ERROR_INVALID = R.string.invalid_data
    }

    fun execute(identificationDefault: String?): ValidationResult = when {
        // Only empty or whitespace-only strings match this branch. Null is passed on to the
        // Validator call below.
        identificationDefault?.isBlank() == true -> ValidationResult.Error(MANDATORY_FIELD)
        !Validator.isValidIdentificationDefault(identificationDefault) -> ValidationResult.Error(ERROR_INVALID)
        else -> ValidationResult.Success
    }
}
