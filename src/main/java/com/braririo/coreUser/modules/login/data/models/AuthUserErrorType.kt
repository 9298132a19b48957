/*
 * Login failure reasons; SOCIAL_AUTH_CANCELLED is set by the login screen, not the API mapper.
 */
package com.braririo.coreUser.modules.login.data.models

enum class AuthUserErrorType {
    EMAIL_UNKNOWN,
    WRONG_USER_OR_PASSWORD,
    ACCOUNT_INACTIVE,
    ACCOUNT_DISABLED,
    SOCIAL_AUTH_CANCELLED,
    UNKNOWN
}
