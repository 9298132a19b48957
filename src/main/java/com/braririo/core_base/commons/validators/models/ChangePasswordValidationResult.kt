package com.braririo.core_base.commons.validators.models

/**
 * Bundles the separate outcomes of current, new and repeated password checks for one form.
 */
data class ChangePasswordValidationResult(
        val currentPassValidation: ValidationResult,
        val newPassValidation: ValidationResult,
        val repeatedPassValidation: ValidationResult
)
