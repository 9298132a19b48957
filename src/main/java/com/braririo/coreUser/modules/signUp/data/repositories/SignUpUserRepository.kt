/*
 * Contract for creating an account: one call, answered by a flow of a Boolean DataResource.
 */
package com.braririo.coreUser.modules.signUp.data.repositories

import com.braririo.coreUser.modules.signUp.data.models.SignUpRequestDataModel
import com.braririo.core_base.commons.models.DataResource
import kotlinx.coroutines.flow.Flow

interface SignUpUserRepository {
    fun signUp(request: SignUpRequestDataModel): Flow<DataResource<Boolean>>
}
