/*
 * Turns the raw Spanish error text the API sends back into localized string resources for the
 * current device language. Most messages are matched exactly against the constants. The
 * registered-email message embeds the address, so it is rebuilt from the user's email before
 * comparing. Any text that matches nothing gives the generic unknown-error string.
 */
package com.braririo.modules.forgot_password.domain

import android.content.Context
import com.braririo.coreBase.R

class LoginMessageErrors(private val context: Context) {

    /**
     * These must equal the server text character for character, since the when below compares with
     * exact string equality.
     */
    companion object {
        const val EMAIL_NOT_WORKING = "¡Vaya! Hemos tenido un problema para enviarte el correo. Por favor, espera unos minutos e inténtalo de nuevo"
        const val EMAIL_UNKNOWN = "No tenemos a ningún usuario registrado con este email"
        const val ACCOUNT_NOT_UPDATED = "Problema en cambio de datos."
        /**
         * The %s is filled with the user's email in getErrorMessageByLang before matching.
         */
        const val EMAIL_REGISTERED = "El correo electrónico %s ya está registrado"
        const val WRONG_USER_OR_PASSWORD = "Nombre de usuario o contraseña no válido."
        const val PASSWORD_INVALID = "Contraseña no válida."
        const val INVALID_EMAIL = "La dirección de correo no es válida."
        const val AUTO_LOGIN = "Problema en login automático."
        const val ACCOUNT_INACTIVE = "Tu cuenta está inactiva. Comprueba el correo electrónico que te hemos enviado para ver las instrucciones de activación."
        const val ACCOUNT_DISABLED = "Esta cuenta ha sido deshabilitada. Ponte en contacto con nosotros para obtener más información."
        const val RESET_PASSWORD_REQUEST_ALREADY_SENT = "Ya existe una solicitud de contraseña perdida en esta cuenta"
    }

    fun getErrorMessageByLang(errorFromApi: String, email: String?): String {

        when(errorFromApi) {
            EMAIL_NOT_WORKING -> return context.getString(R.string.error_email_not_working)
            EMAIL_UNKNOWN -> return context.getString(R.string.error_email_unknown)
            ACCOUNT_NOT_UPDATED -> return context.getString(R.string.error_account_not_updated)
            WRONG_USER_OR_PASSWORD -> return context.getString(R.string.error_wrong_user_or_password)
            PASSWORD_INVALID -> return context.getString(R.string.error_password_invalid_length)
            INVALID_EMAIL -> return context.getString(R.string.error_invalid_field_email)
            AUTO_LOGIN -> return context.getString(R.string.error_auto_login)
            ACCOUNT_INACTIVE -> return context.getString(R.string.error_account_inactive)
            ACCOUNT_DISABLED -> return context.getString(R.string.error_account_disabled)
            RESET_PASSWORD_REQUEST_ALREADY_SENT -> return context.getString(R.string.error_reset_password_request_already_sent)
        }

        return if (errorFromApi.equals(String.format(EMAIL_REGISTERED, email), ignoreCase = true)) {
            context.getString(R.string.error_email_registered, email)
        } else context.getString(R.string.error_unknown)

    }

}
