/*
 * Validates a combined name-and-surname value in order: blank, over 50 characters, then
 * Validator.isValidNameSurname. The billing type matters only for which message the last check
 * reports.
 */
package com.braririo.core_base.commons.validators.domain

import com.braririo.coreBase.R
import com.braririo.core_base.commons.validators.Validator
import com.braririo.core_base.commons.validators.models.ValidationResult

class ValidateNameSurnameUseCase {
    companion object {
        private val MANDATORY_FIELD = R.string.error_mandatory_field
        private val ERROR_MAX_LENGTH = R.string.error_limitation_field_name_surname
        private val ERROR_INVALID_INDIVIDUAL = R.string.error_invalid_field_name_surname
        private val ERROR_INVALID_BUSINESS = R.string.error_invalid_field_name_surname
    }

    /**
     * billingType takes no part in whether the input passes. Blank, too-long and valid values give
     * the same result for INDIVIDUAL and BUSINESS.
     */
    fun execute(nameSurname: String?, billingType: BillingType): ValidationResult = when {
        nameSurname?.isBlank() == true -> ValidationResult.Error(MANDATORY_FIELD)
        (nameSurname?.length ?: 0) > 50 -> ValidationResult.Error(ERROR_MAX_LENGTH)
        // The message is chosen from billingType: INDIVIDUAL picks ERROR_INVALID_INDIVIDUAL, and
        // any other value picks ERROR_INVALID_BUSINESS.
        !Validator.isValidNameSurname(nameSurname) -> ValidationResult.Error(
            if (billingType == BillingType.INDIVIDUAL) ERROR_INVALID_INDIVIDUAL else ERROR_INVALID_BUSINESS
        )
        else -> ValidationResult.Success
    }
}
