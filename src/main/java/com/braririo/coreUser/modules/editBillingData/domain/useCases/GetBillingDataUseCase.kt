/*
 * Fetches the logged user's billing data. It reads the current user once from NewUserManager and
 * forwards that user's email and token to the repository, re-emitting its results.
 */
package com.braririo.coreUser.modules.editBillingData.domain.useCases

import com.braririo.coreUser.modules.editBillingData.data.models.BillingDataModel
import com.braririo.coreUser.modules.editBillingData.data.repositories.BillingRepository
import com.braririo.coreUser.modules.user.domain.managers.NewUserManager
import com.braririo.core_base.commons.models.DataResource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class GetBillingDataUseCase @Inject constructor(
    private val userManager: NewUserManager,
    private val repository: BillingRepository
) {
    operator fun invoke(): Flow<DataResource<BillingDataModel>> = flow {
        // first takes only the current value, so later user changes don't restart this flow.
        val user = userManager.getUser().first()
        // Without a user the repository is never called, and the single item emitted is an Error.
        if (user == null) emit(DataResource.Error(exception = Exception("User not found")))
        else emitAll(repository.getBillingData(user.email, user.token))
    }
}
