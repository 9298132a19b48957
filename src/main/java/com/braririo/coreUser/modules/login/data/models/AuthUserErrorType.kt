package com.braririo.coreUser.modules.login.data.models

enum class AuthUserErrorType {
    EMAIL_NOT_VALID,
    PASSWORD_NOT_VALID,
    ACTIVATION_REQUIRED,
    UNKNOWN
}
