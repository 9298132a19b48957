/*
 * Checks text for blank, too short, then too long, returning the first failure as an Error with a
 * string resource id, else Success.
 */
package com.braririo.core_base.commons.validators.domain

import com.braririo.coreBase.R
import com.braririo.core_base.commons.validators.models.ValidationResult

import javax.inject.Inject

class ValidateTextUseCase @Inject constructor() {

    /**
     * A null text fails no check and returns Success; with the default minLength of 0 the
     * short-length check never fires.
     */
    fun execute(text: String?, minLength: Int = 0, maxLength: Int = 150): ValidationResult {

        return when {
            text?.isBlank() == true -> ValidationResult.Error(MANDATORY_FIELD)
            text?.length != null && text.length < minLength -> ValidationResult.Error(ERROR_MIN_LENGTH)
            text?.length != null && text.length > maxLength -> ValidationResult.Error(ERROR_MAX_LENGTH)
            else -> ValidationResult.Success
        }
    }

    companion object {
        private val MANDATORY_FIELD = R.string.error_mandatory_field
        private val ERROR_MIN_LENGTH = R.string.ERROR_LIMITATION_FIELD_MIN
        private val ERROR_MAX_LENGTH = R.string.ERROR_LIMITATION_FIELD_MAX
    }
}
