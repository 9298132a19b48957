/*
 * Validates a VAT number. Blank input gets the mandatory-field error; otherwise
 * Validator.isValidVat chooses between the format-incorrect error and Success.
 */
package com.braririo.core_base.commons.validators.domain

import com.braririo.coreBase.R
import com.braririo.core_base.commons.validators.Validator
import com.braririo.core_base.commons.validators.models.ValidationResult

class ValidateDocumentVatUseCase {
    companion object {
        private val MANDATORY_FIELD = R.string.error_mandatory_field
        private val ERROR_FORMAT_INCORRECT = R.string.error_format_incorrect_field_vat
    }

    fun execute(vat: String?): ValidationResult = when {
        vat?.isBlank() == true -> ValidationResult.Error(MANDATORY_FIELD)
        // Null is not caught by the blank check above, so it is handed to Validator.isValidVat
        // unchanged.
        !Validator.isValidVat(vat) -> ValidationResult.Error(ERROR_FORMAT_INCORRECT)
        else -> ValidationResult.Success
    }
}
