/*
 * A login error; its message is the error type's name.
 */
package com.braririo.coreUser.app.data.exceptions

import com.braririo.coreUser.modules.login.data.models.AuthUserErrorType

class AuthUserException(val errorType: AuthUserErrorType) : Exception(errorType.name)
