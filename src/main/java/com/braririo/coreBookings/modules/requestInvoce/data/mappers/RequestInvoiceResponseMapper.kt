/*
 * Converts the invoice-request API response into the data-layer model, passing the status through
 * unchanged and normalising the invoice URL so callers need only one check for its absence.
 */
package com.braririo.coreBookings.modules.requestInvoce.data.mappers

import com.braririo.coreBookings.modules.requestInvoce.data.api.responses.RequestInvoiceResponseModel
import com.braririo.coreBookings.modules.requestInvoce.data.models.RequestInvoiceDataModel
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.data.mappers.BaseResponseMapper
import javax.inject.Inject

class RequestInvoiceResponseMapper @Inject constructor(): BaseResponseMapper<RequestInvoiceResponseModel, RequestInvoiceDataModel> {

    override fun mapFromResponse(response: RequestInvoiceResponseModel, moreInfo: Map<String, Any?>): RequestInvoiceDataModel {
        // An empty urlInvoice becomes null, so "" and a missing URL look the same downstream;
        // message is read through getOrThrow on the property reference.
        return RequestInvoiceDataModel(
            message = response::message.getOrThrow(),
            statusInvoice = response.statusInvoice,
            urlInvoice = response.urlInvoice?.ifEmpty { null }
        )
    }
}
