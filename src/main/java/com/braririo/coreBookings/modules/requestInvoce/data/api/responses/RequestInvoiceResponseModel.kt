/*
 * Holds the invoice-request reply as Gson parses it. Only urlInvoice is declared nullable, so
 * callers must handle a missing link.
 */
package com.braririo.coreBookings.modules.requestInvoce.data.api.responses

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class RequestInvoiceResponseModel(
    @SerializedName("message") val message : String,
    @SerializedName("statusInvoice") val statusInvoice : Int,
    @SerializedName("invoiceLink") val urlInvoice : String?,
) : BaseResponseModel()
