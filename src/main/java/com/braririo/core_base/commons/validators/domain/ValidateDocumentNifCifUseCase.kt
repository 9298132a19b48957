/*
 * Validates a NIF or CIF in two stages after the blank check. Failing
 * Validator.isValidFormatNifOrCif gives the incorrect-field error; failing
 * Validator.isValidNifOrCif gives the invalid-field error.
 */
package com.braririo.core_base.commons.validators.domain

import com.braririo.coreBase.R
import com.braririo.core_base.commons.validators.Validator
import com.braririo.core_base.commons.validators.models.ValidationResult

class ValidateDocumentNifCifUseCase {
    companion object {
        private val MANDATORY_FIELD = R.string.error_mandatory_field
        private val ERROR_INCORRECT = R.string.error_incorrect_field_nif_cif
        private val ERROR_INVALID = R.string.error_invalid_field_nif_cif
    }

    fun execute(cif: String?): ValidationResult = when {
        cif?.isBlank() == true -> ValidationResult.Error(MANDATORY_FIELD)
        !Validator.isValidFormatNifOrCif(cif) -> ValidationResult.Error(ERROR_INCORRECT)
        // Runs only after the format check passed. A value that would fail both checks therefore
        // reports just the incorrect-field error.
        !Validator.isValidNifOrCif(cif) -> ValidationResult.Error(ERROR_INVALID)
        else -> ValidationResult.Success
    }
}
