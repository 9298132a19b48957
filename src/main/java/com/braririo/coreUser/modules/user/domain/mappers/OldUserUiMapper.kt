/*
 * Converts the logged user to the old core's user model, carrying only the e-mail and token.
 */
package com.braririo.coreUser.modules.user.domain.mappers

import com.braririo.coreUser.modules.login.domain.models.LoginUserDomainModel
import com.braririo.old_core.modules.user.data.models.CoreUserModel
import javax.inject.Inject

class OldUserUiMapper @Inject constructor() {
    fun map(user: LoginUserDomainModel): CoreUserModel =
        CoreUserModel(email = user.email, token = user.token)
}
