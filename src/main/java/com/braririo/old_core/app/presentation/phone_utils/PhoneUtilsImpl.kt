package com.braririo.old_core.app.presentation.phone_utils

/**
 * Phone numbers as shown to the user.
 */
class PhoneUtilsImpl {

    /** "34" and "600111222" give "+34 600111222"; without a prefix the number is left as it is. */
    fun getPhoneFormatted(prefix: String?, phone: String): String {
        val cleanPrefix = prefix?.trim()?.removePrefix("+").orEmpty()
        return if (cleanPrefix.isEmpty()) phone else "+$cleanPrefix $phone"
    }
}
