package com.braririo.core_base.commons.validators.models

/**
 * Bundles the outcomes of new and repeated password checks together.
 */
data class NewPasswordValidationResult(
        val newPassValidation: ValidationResult,
        val repeatedPassValidation: ValidationResult
)
