/*
 * Maps a UserError code to its message from string resources, read through the injected
 * application context.
 */
package com.braririo.old_core.modules.user.new_user

import android.content.Context
import com.braririo.oldCore.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** The app's texts for the codes of UserError. */
class UserResourceText @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Codes other than the three field codes, UNKNOWN (0) included, fall back to the
     * account-not-updated text.
     */
    fun getErrorMessage(code: Int): String = context.getString(
        when (code) {
            UserError.NAME_NOT_VALID -> R.string.error_invalid_field_name
            UserError.SURNAME_NOT_VALID -> R.string.error_invalid_field_surname
            UserError.PHONE_NOT_VALID -> R.string.error_invalid_field_phone_number
            else -> R.string.error_account_not_updated
        }
    )
}
