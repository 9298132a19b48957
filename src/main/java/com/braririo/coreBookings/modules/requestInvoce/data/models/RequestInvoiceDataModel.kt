/*
 * Holds a mapped invoice-request result: a message, a numeric status and an optional invoice URL.
 */
package com.braririo.coreBookings.modules.requestInvoce.data.models

import com.braririo.core_base.data.models.BaseDataModel

data class RequestInvoiceDataModel(
    val message: String,
    val statusInvoice: Int,
    val urlInvoice: String?
): BaseDataModel()
