/*
 * Turns a sign-up error message from the API into a `SignUpErrorType`, using the email the user
 * entered.
 */
package com.braririo.coreUser.modules.signUp.data.api.mappers

import com.braririo.coreUser.modules.signUp.data.models.SignUpErrorType

import javax.inject.Inject

class SignUpErrorResponseDataMapper @Inject constructor() {

    fun mapFromResponse(error: String, email: String): SignUpErrorType = when {
        // The activation check must match exactly, including letter case.
        error == ERROR_MESSAGE_ACTIVATION_REQUIRED -> SignUpErrorType.ACTIVATION_REQUIRED
        error.equals(String.format(ERROR_MESSAGE_EMAIL_ALREADY_EXISTS, email), true) ->
            SignUpErrorType.EMAIL_REGISTERED
        else -> SignUpErrorType.UNKNOWN
    }

    companion object {
        // Error messages returned by the sign-up API
        private const val ERROR_MESSAGE_ACTIVATION_REQUIRED = "Activaci\u00f3n requerida."
        private const val ERROR_MESSAGE_EMAIL_ALREADY_EXISTS = "El correo electr\u00f3nico %s ya est\u00e1 registrado"
    }
}
