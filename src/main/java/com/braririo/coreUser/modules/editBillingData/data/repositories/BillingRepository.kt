/*
 * Contract for reading and saving billing data as flows of DataResource; reading takes explicit
 * credentials, saving takes only the data.
 */
package com.braririo.coreUser.modules.editBillingData.data.repositories

import com.braririo.coreUser.modules.editBillingData.data.models.BillingDataModel
import com.braririo.core_base.commons.models.DataResource
import kotlinx.coroutines.flow.Flow

interface BillingRepository {
    fun getBillingData(email: String, token: String): Flow<DataResource<BillingDataModel>>
    fun saveBillingData(billingData: BillingDataModel): Flow<DataResource<BillingDataModel>>
}
