/*
 * Check outcome: Success is valid with no message; Error is invalid and holds a string resource
 * id.
 */
package com.braririo.core_base.commons.validators.models

sealed class ValidationResult(
        val isValid: Boolean,
        open val errorMsg: Int? = null
){
        object Success : ValidationResult(true)
        data class Error(override val errorMsg: Int): ValidationResult(false, errorMsg)
}
