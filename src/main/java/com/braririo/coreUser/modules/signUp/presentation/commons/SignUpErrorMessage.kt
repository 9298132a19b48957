/*
 * Turns a sign-up error type into the text shown to the user, taken from string resources. Only
 * the already-registered message has the e-mail formatted into it.
 */
package com.braririo.coreUser.modules.signUp.presentation.commons

import android.content.Context
import com.braririo.coreUser.R
import com.braririo.coreUser.modules.signUp.data.models.SignUpErrorType

fun SignUpErrorType.buildSignUpErrorMessage(context: Context, email: CharSequence): String = when (this) {
    SignUpErrorType.ACTIVATION_REQUIRED -> context.getString(R.string.error_account_inactive)
    SignUpErrorType.EMAIL_REGISTERED -> context.getString(R.string.error_email_registered, email)
    SignUpErrorType.UNKNOWN -> context.getString(R.string.error_unknown)
}

/**
 * Non-extension form of the same lookup, for callers that pass the type as an argument.
 */
fun buildSignUpErrorMessage(errorType: SignUpErrorType, context: Context, email: String): String =
    errorType.buildSignUpErrorMessage(context, email)
