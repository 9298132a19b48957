/*
 * Exception that carries a sign-up error type; its message is the enum name.
 */
package com.braririo.coreUser.modules.signUp.presentation.exceptions

import com.braririo.coreUser.modules.signUp.data.models.SignUpErrorType

class SignUpException(val errorType: SignUpErrorType) : Exception(errorType.name)
