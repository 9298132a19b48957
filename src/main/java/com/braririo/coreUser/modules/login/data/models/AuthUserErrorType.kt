package com.braririo.coreUser.modules.login.data.models

enum class AuthUserErrorType {
    EMAIL_UNKNOWN,
    ACCOUNT_INACTIVE,
    ACCOUNT_DISABLED,
    SOCIAL_AUTH_CANCELLED,
    UNKNOWN
}
