/*
 * Checks only a password's length, 8 to 50 characters inclusive, and returns Success or an Error.
 * The Error message depends on which form field the caller says the password came from.
 * PasswordField selects among four message pairs, and the default NONE gives the generic pair. The
 * characters themselves are not examined by execute.
 */
package com.braririo.core_base.commons.validators.domain

import com.braririo.coreBase.R
import com.braririo.core_base.commons.validators.models.ValidationResult

class ValidatePasswordUseCase {
    /**
     * Names the form field being checked, so execute can report a field-specific message. Callers
     * that pass nothing get NONE.
     */
    enum class PasswordField { NONE, CURRENT, NEW, REPEATED_NEW }

    companion object {
        private val ERROR_MIN_LENGTH = R.string.error_limitation_field_min_password
        private val ERROR_MAX_LENGTH = R.string.error_limitation_field_max_password

        private val ERROR_MIN_LENGTH_CURRENT_PASS = R.string.error_limitation_field_min_current_password
        private val ERROR_MAX_LENGTH_CURRENT_PASS = R.string.error_limitation_field_max_current_password

        private val ERROR_MIN_LENGTH_NEW_PASS = R.string.error_limitation_field_min_new_password
        private val ERROR_MAX_LENGTH_NEW_PASS = R.string.error_limitation_field_max_new_password

        private val ERROR_MIN_LENGTH_REPEAT_PASS = R.string.error_limitation_field_min_repeat_password
        private val ERROR_MAX_LENGTH_REPEAT_PASS = R.string.error_limitation_field_max_repeat_password

        private val ERROR_INVALID = R.string.error_invalid_field_password

        /**
         * Both limits are inclusive and public. For example, 8 and 50 characters pass, while 7 and
         * 51 fail.
         */
        const val MIN_LENGTH = 8
        const val MAX_LENGTH = 50
    }

    /**
     * password is non-null and there is no blank check, so an empty string fails as too short with
     * length 0. For example, a 7-character password with field NEW yields
     * ERROR_MIN_LENGTH_NEW_PASS.
     */
    fun execute(password: String, field: PasswordField = PasswordField.NONE): ValidationResult =
        when {
            password.length < MIN_LENGTH -> ValidationResult.Error(
                when (field) {
                    PasswordField.NONE -> ERROR_MIN_LENGTH
                    PasswordField.CURRENT -> ERROR_MIN_LENGTH_CURRENT_PASS
                    PasswordField.NEW -> ERROR_MIN_LENGTH_NEW_PASS
                    PasswordField.REPEATED_NEW -> ERROR_MIN_LENGTH_REPEAT_PASS
                }
            )
            // Checked only after the minimum passed. Both inner when expressions list every
            // PasswordField value, so adding a value needs a branch in each.
            password.length > MAX_LENGTH -> ValidationResult.Error(
                when (field) {
                    PasswordField.NONE -> ERROR_MAX_LENGTH
                    PasswordField.CURRENT -> ERROR_MAX_LENGTH_CURRENT_PASS
                    PasswordField.NEW -> ERROR_MAX_LENGTH_NEW_PASS
                    PasswordField.REPEATED_NEW -> ERROR_MAX_LENGTH_REPEAT_PASS
                }
            )
            else -> ValidationResult.Success
        }
}
