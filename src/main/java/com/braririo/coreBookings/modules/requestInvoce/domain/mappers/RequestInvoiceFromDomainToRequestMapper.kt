/*
 * Turns the user's invoice form into the request body sent to the API. Each field is copied as is,
 * except three: the document type becomes its enum name, the booking type is fixed, and the
 * privacy acceptance and language are renamed.
 */
package com.braririo.coreBookings.modules.requestInvoce.domain.mappers

import com.braririo.coreBookings.modules.requestInvoce.data.api.requests.RequestInvoiceRequestModel
import com.braririo.coreBookings.modules.requestInvoce.domain.models.RequestInvoiceDomainModel
import com.braririo.core_base.domain.mappers.BaseDomainToRequestMapper
import javax.inject.Inject

class RequestInvoiceFromDomainToRequestMapper @Inject constructor() :
    BaseDomainToRequestMapper<RequestInvoiceDomainModel, RequestInvoiceRequestModel> {

    /**
     * moreInfo is not read. The same domain model always gives the same body. For example, a
     * DocumentType constant is sent as its name string.
     */
    override fun mapToRequest(domainModel: RequestInvoiceDomainModel, moreInfo: Map<String, Any>) = with(domainModel) {
        RequestInvoiceRequestModel(
            bookingId = bookingId,
            bookingPin = bookingPin,
            bookingType = ACTIVITY_BOOKING_TYPE,
            nameSurname = nameSurname,
            documentType = documentType.name,
            documentNumber = documentNumber,
            address = address,
            postalCode = postalCode,
            city = city,
            countryCode = countryCode,
            isEnablePrivacyPolicy = isPrivacyPolicyAccepted,
            lang = currentLanguage
        )
    }

    private companion object {
        // Invoices are requested for activity bookings, type 1 as in the receipt address.
        const val ACTIVITY_BOOKING_TYPE = 1
    }
}
