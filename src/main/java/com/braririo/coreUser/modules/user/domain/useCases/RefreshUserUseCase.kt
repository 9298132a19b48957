/*
 * Contract for reloading the user profile; forceRefresh defaults to false.
 */
package com.braririo.coreUser.modules.user.domain.useCases

import com.braririo.coreUser.modules.user.domain.models.UserDomainModel
import com.braririo.core_base.commons.models.DataResource
import kotlinx.coroutines.flow.Flow

interface RefreshUserUseCase {
    operator fun invoke(forceRefresh: Boolean = false): Flow<DataResource<UserDomainModel>>
}
