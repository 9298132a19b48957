/*
 * Implements the billing repository over BillingApiApp. Both operations go through call, which
 * runs the request on the IO dispatcher, maps the response with GetBillingDataMapper and emits
 * exactly one DataResource. Saving reads the credentials from UserRepository's current user
 * instead of taking them as arguments.
 */
package com.braririo.coreUser.modules.editBillingData.data.repositories

import com.braririo.coreUser.modules.editBillingData.data.api.BillingApiApp
import com.braririo.coreUser.modules.editBillingData.data.api.mappers.GetBillingDataMapper
import com.braririo.coreUser.modules.editBillingData.data.api.mappers.toApi
import com.braririo.coreUser.modules.editBillingData.data.api.models.BillingDataResponseModel
import com.braririo.coreUser.modules.editBillingData.data.api.models.SaveBillingDataRequestModel
import com.braririo.coreUser.modules.editBillingData.data.models.BillingDataModel
import com.braririo.coreUser.modules.user.data.repositories.UserRepository
import com.braririo.core_base.commons.models.DataResource
import com.braririo.core_base.data.repositories.CoreBaseFlowRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

/** The logged user's billing data on the app API; it is saved with the logged user's credentials. */
class BillingRepositoryImpl(
    private val api: BillingApiApp,
    private val userRepository: UserRepository,
    private val mapper: GetBillingDataMapper
) : CoreBaseFlowRepositoryImpl(), BillingRepository {

    override fun getBillingData(email: String, token: String): Flow<DataResource<BillingDataModel>> =
        call { api.getBillingData(email, token) }

    override fun saveBillingData(billingData: BillingDataModel): Flow<DataResource<BillingDataModel>> = call {
        // This runs inside call's try, so a missing user becomes a DataResource.Error with "User
        // not found" rather than a thrown IllegalStateException.
        val user = checkNotNull(userRepository.user.value) { "User not found" }
        api.saveBillingData(SaveBillingDataRequestModel(user.email, user.token, billingData.toApi()))
    }

    /**
     * A cold flow: nothing is requested until it is collected, each collection repeats the
     * request, and flowOn moves the work to the IO dispatcher.
     */
    private fun call(request: suspend () -> Response<BillingDataResponseModel>) = flow<DataResource<BillingDataModel>> {
        emit(
            try {
                // The inherited getDataFromResponseToData turns the response into a DataResource
                // through the mapper.
                getDataFromResponseToData(request(), mapper)
            } catch (e: Exception) {
                // Network and parsing exceptions become an Error item instead of ending the flow
                // with an exception.
                DataResource.Error(exception = e)
            }
        )
    }.flowOn(Dispatchers.IO)
}
