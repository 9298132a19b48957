/*
 * Validates a new password and its repetition with ValidatePasswordUseCase and returns both
 * results together in a NewPasswordValidationResult.
 */
package com.braririo.core_base.commons.validators.domain

import com.braririo.coreBase.R
import com.braririo.core_base.commons.validators.models.NewPasswordValidationResult
import com.braririo.core_base.commons.validators.models.ValidationResult
import javax.inject.Inject

/**
 * Both passwords must have a valid length, and the repeated one must equal the new one.
 */
class ValidateNewPasswordUseCase @Inject constructor() {

    fun execute(newPassword: String, repeatNewPassword: String): NewPasswordValidationResult {
        val passwordValidation = ValidatePasswordUseCase()
        val newPassValidation = passwordValidation.execute(newPassword, ValidatePasswordUseCase.PasswordField.NEW)
        val repeatedLength = passwordValidation.execute(repeatNewPassword, ValidatePasswordUseCase.PasswordField.REPEATED_NEW)
        // A length error on the repetition takes precedence over a mismatch, and the mismatch is
        // reported only on the repeated field while the new field keeps its own result.
        val repeatedPassValidation = when {
            !repeatedLength.isValid -> repeatedLength
            // The comparison is exact and case-sensitive, with no trimming.
            repeatNewPassword != newPassword -> ValidationResult.Error(R.string.error_invalid_field_password)
            else -> ValidationResult.Success
        }
        return NewPasswordValidationResult(newPassValidation, repeatedPassValidation)
    }
}
