/*
 * Lists three sign-up error kinds: ACTIVATION_REQUIRED, EMAIL_REGISTERED and UNKNOWN.
 */
package com.braririo.coreUser.modules.signUp.data.models

enum class SignUpErrorType {
    ACTIVATION_REQUIRED,
    EMAIL_REGISTERED,
    UNKNOWN
}
