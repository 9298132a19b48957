package com.braririo.old_core.modules.user.new_user

/** A refusal of a change to the user's account, by the code its API text maps to. */
class UserError(val code: Int) : Exception() {

    companion object {
        const val UNKNOWN = 0
        const val NAME_NOT_VALID = 1
        const val SURNAME_NOT_VALID = 2
        const val PHONE_NOT_VALID = 3

        // The API's texts for a refused profile change.
        private val codes = mapOf(
            "Nombre no válido" to NAME_NOT_VALID,
            "Apellidos no válidos" to SURNAME_NOT_VALID,
            "Teléfono no válido" to PHONE_NOT_VALID
        )

        fun getCodeFromServiceMsg(message: String): Int = codes[message.trim()] ?: UNKNOWN
    }
}
