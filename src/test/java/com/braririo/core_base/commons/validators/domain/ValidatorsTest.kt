/*
 * Checks two field validators directly, with no Android runtime: each execute call returns
 * ValidationResult.Success or an Error that carries a string resource id. Each case isolates one
 * rule, so every error resource is tied to the input that produces it.
 */
package com.braririo.core_base.commons.validators.domain

import com.braririo.coreBase.R
import com.braririo.core_base.commons.validators.models.ValidationResult
import org.junit.Assert.assertEquals
import org.junit.Test

/** The field rules that sign-up, billing data and invoice requests rest on (jobs 25, 28, 41). */
class ValidatorsTest {

    @Test
    fun nifNeedsAWellFormedNumberWithItsCheckLetter() {
        val nif = ValidateDocumentNifUseCase()
        assertEquals(ValidationResult.Success, nif.execute("12345678Z"))
        // Eight digits with a different final letter give the invalid-field error, while too few
        // characters give the separate incorrect-field error.
        assertEquals(ValidationResult.Error(R.string.error_invalid_field_nif), nif.execute("12345678A"))
        assertEquals(ValidationResult.Error(R.string.error_incorrect_field_nif), nif.execute("1234"))
        // Input that is only spaces counts as empty and gets the mandatory-field error.
        assertEquals(ValidationResult.Error(R.string.error_mandatory_field), nif.execute("  "))
    }

    @Test
    fun emailIsRequiredWellFormedAndAtMost150Characters() {
        val email = ValidateEmailUseCase()
        assertEquals(ValidationResult.Success, email.execute("ada@example.com"))
        assertEquals(ValidationResult.Error(R.string.error_invalid_field_email), email.execute("ada@"))
        // 140 letters plus the 12 characters of "@example.com" make 152, over the 150 limit. The
        // address is otherwise well formed, so only the length rule can fail.
        assertEquals(ValidationResult.Error(R.string.error_limitation_field_email), email.execute("a".repeat(140) + "@example.com"))
        assertEquals(ValidationResult.Error(R.string.error_mandatory_field), email.execute(""))
    }
}
