/*
 * Requests a booking invoice from the bookings API and exposes the outcome as a cold Flow of
 * DataResource. A non-successful response that carries an error body is decoded and passed through
 * the same mapper used for successes, then emitted as Success. Every other response goes to the
 * inherited getDataFromResponseToData helper. Any exception raised along the way is emitted as
 * Error instead of reaching the collector.
 */
package com.braririo.coreBookings.modules.requestInvoce.data.repositories

import com.braririo.coreBookings.modules.bookingDetails.data.api.CoreBookingsApi
import com.braririo.coreBookings.modules.requestInvoce.data.api.requests.RequestInvoiceRequestModel
import com.braririo.coreBookings.modules.requestInvoce.data.api.responses.RequestInvoiceResponseModel
import com.braririo.coreBookings.modules.requestInvoce.data.mappers.RequestInvoiceResponseMapper
import com.braririo.coreBookings.modules.requestInvoce.data.models.RequestInvoiceDataModel
import com.braririo.core_base.commons.models.DataResource
import com.braririo.core_base.data.repositories.CoreBaseFlowRepositoryImpl
import com.braririo.kosmo.isNotNull
import com.braririo.old_core.app.commons.coreGson
import com.braririo.old_core.app.data.api.impl.CoreApiManagerImpl
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class CoreRequestBookingInvoiceRepositoryImpl @Inject constructor(private val api: CoreBookingsApi, private val requestInvoiceResponseMapper: RequestInvoiceResponseMapper): CoreRequestBookingInvoiceRepository, CoreBaseFlowRepositoryImpl() {

    override suspend fun requestBookingInvoice(userId: Int, request: RequestInvoiceRequestModel): Flow<DataResource<RequestInvoiceDataModel>> {
        return flow {
            // The basic-auth header is rebuilt on each collection, since the whole flow block
            // reruns for every collector.
            val response = api.requestBookingInvoice(CoreApiManagerImpl.buildBasicAuthForNewAdmin(), userId, request)
            // A failed request's error body is parsed as an invoice response and emitted as success
            val errorBackendResponse = response.errorBody()?.takeIf { response.isSuccessful.not() && it.isNotNull() }?.let {
                // The error body can be read only once; JSONObject throws on text that isn't valid
                // JSON, and that exception lands in the catch below.
                val responseJson = JSONObject(it.string())
                val responseErrorModel: RequestInvoiceResponseModel = coreGson.fromJson(
                    responseJson.toString(), object : TypeToken<RequestInvoiceResponseModel>() {}.type
                )
                requestInvoiceResponseMapper.mapFromResponse(responseErrorModel)
            }
            // A successful response always yields null above, so it always takes the
            // getDataFromResponseToData path.
            val data = errorBackendResponse?.let {
                DataResource.Success(it)
            } ?: getDataFromResponseToData(response, requestInvoiceResponseMapper)
            // On the normal path a single value is emitted; failures from the call, parsing or
            // mapping are emitted as DataResource.Error by the catch operator.
            emit(data)
        }.catch { exception ->
            emit(DataResource.Error(exception = exception))
        }
    }
}
