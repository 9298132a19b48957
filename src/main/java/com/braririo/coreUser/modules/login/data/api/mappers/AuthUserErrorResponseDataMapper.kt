/*
 * Turns an error text from the login API into an AuthUserErrorType by exact string comparison;
 * LoginUserRepositoryImpl hands it the first error of a refused answer.
 */
package com.braririo.coreUser.modules.login.data.api.mappers

import com.braririo.coreUser.modules.login.data.models.AuthUserErrorType
import javax.inject.Inject

/** The login API's error texts (the first of the answer's errors) as error types; others are UNKNOWN. */
class AuthUserErrorResponseDataMapper @Inject constructor() {

    /**
     * Matching is case- and punctuation-sensitive, so a text that differs by a single character
     * falls through to UNKNOWN.
     */
    fun mapFromResponse(error: String): AuthUserErrorType = when (error) {
        ERROR_MESSAGE_EMAIL_UNKNOWN -> AuthUserErrorType.EMAIL_UNKNOWN
        ERROR_MESSAGE_WRONG_USER_OR_PASSWORD -> AuthUserErrorType.WRONG_USER_OR_PASSWORD
        ERROR_MESSAGE_ACCOUNT_INACTIVE -> AuthUserErrorType.ACCOUNT_INACTIVE
        ERROR_MESSAGE_ACCOUNT_DISABLED -> AuthUserErrorType.ACCOUNT_DISABLED
        else -> AuthUserErrorType.UNKNOWN
    }

    /**
     * The texts must match the API verbatim: the email-unknown text has no final period, while the
     * other three end with one.
     */
    companion object {
        // Error messages returned by the login API
        private const val ERROR_MESSAGE_EMAIL_UNKNOWN = "No tenemos a ningún usuario registrado con este email"
        private const val ERROR_MESSAGE_WRONG_USER_OR_PASSWORD = "Nombre de usuario o contraseña no válido."
        private const val ERROR_MESSAGE_ACCOUNT_INACTIVE = "Tu cuenta está inactiva. Comprueba el correo electrónico que te hemos enviado para ver las instrucciones de activación."
        private const val ERROR_MESSAGE_ACCOUNT_DISABLED = "Esta cuenta ha sido deshabilitada. Ponte en contacto con nosotros para obtener más información."
    }
}
