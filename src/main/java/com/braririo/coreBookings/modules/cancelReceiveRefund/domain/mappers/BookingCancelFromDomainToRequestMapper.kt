/*
 * Turns the domain model for a booking cancellation into the request model sent to the API.
 */
package com.braririo.coreBookings.modules.cancelReceiveRefund.domain.mappers

import com.braririo.coreBookings.modules.cancelReceiveRefund.data.api.requests.BookingCancelRequestModel
import com.braririo.coreBookings.modules.cancelReceiveRefund.domain.models.BookingCancelReceiveRefundDomainModel
import com.braririo.core_base.domain.mappers.BaseDomainToRequestMapper
import javax.inject.Inject

class BookingCancelFromDomainToRequestMapper @Inject constructor(): BaseDomainToRequestMapper<BookingCancelReceiveRefundDomainModel, BookingCancelRequestModel> {

    /**
     * Copies each field one to one, and only the name changes, from walletCurrencyCode to
     * currencyCode. No value is checked here, so a null currency stays null in the request.
     */
    override fun mapToRequest(
        domainModel: BookingCancelReceiveRefundDomainModel,
        moreInfo: Map<String, Any>
    ): BookingCancelRequestModel {
        return BookingCancelRequestModel(
            email = domainModel.email,
            refundWallet = domainModel.refundWallet,
            currencyCode = domainModel.walletCurrencyCode,
            reasonId = domainModel.reasonId,
            reasonExtra = domainModel.reasonExtra
        )
    }
}
