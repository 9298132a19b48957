/*
 * Declares the data-layer entry for requesting an invoice for a booking. An implementation takes
 * the user's id and the request body and answers a flow of resources carrying the invoice result.
 */
package com.braririo.coreBookings.modules.requestInvoce.data.repositories

import com.braririo.coreBookings.modules.requestInvoce.data.api.requests.RequestInvoiceRequestModel
import com.braririo.coreBookings.modules.requestInvoce.data.models.RequestInvoiceDataModel
import com.braririo.core_base.commons.models.DataResource
import kotlinx.coroutines.flow.Flow

interface CoreRequestBookingInvoiceRepository {
    suspend fun requestBookingInvoice(userId: Int, request: RequestInvoiceRequestModel): Flow<DataResource<RequestInvoiceDataModel>>
}
