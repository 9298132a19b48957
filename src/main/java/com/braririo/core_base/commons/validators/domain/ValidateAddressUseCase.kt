/*
 * Validates an address and returns Success or an Error carrying a string resource id. Checks run
 * in order: blank, longer than 100 characters, then Validator.isValidAddress. Only the first
 * failure is reported.
 */
package com.braririo.core_base.commons.validators.domain

import com.braririo.coreBase.R
import com.braririo.core_base.commons.validators.Validator
import com.braririo.core_base.commons.validators.models.ValidationResult

class ValidateAddressUseCase {
    companion object {
        private val MANDATORY_FIELD = R.string.error_mandatory_field
        private val ERROR_MAX_LENGTH = R.string.error_limitation_field_address
        private val ERROR_INVALID = R.string.error_invalid_field_address
    }

    fun execute(address: String?): ValidationResult = when {
        // Null is not treated as blank here, because null?.isBlank() is null rather than true. It
        // falls through: its length counts as 0, and Validator.isValidAddress alone decides.
        address?.isBlank() == true -> ValidationResult.Error(MANDATORY_FIELD)
        (address?.length ?: 0) > 100 -> ValidationResult.Error(ERROR_MAX_LENGTH)
        !Validator.isValidAddress(address) -> ValidationResult.Error(ERROR_INVALID)
        else -> ValidationResult.Success
    }
}
