/*
 * Saves billing data by handing it to the repository unchanged, and the repository adds the
 * credentials from the current user. The returned flow is cold, so nothing is sent until it is
 * collected.
 */
package com.braririo.coreUser.modules.editBillingData.domain.useCases

import com.braririo.coreUser.modules.editBillingData.data.models.BillingDataModel
import com.braririo.coreUser.modules.editBillingData.data.repositories.BillingRepository
import com.braririo.core_base.commons.models.DataResource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SaveBillingDataUseCase @Inject constructor(private val repository: BillingRepository) {
    operator fun invoke(billingData: BillingDataModel): Flow<DataResource<BillingDataModel>> =
        repository.saveBillingData(billingData)
}
