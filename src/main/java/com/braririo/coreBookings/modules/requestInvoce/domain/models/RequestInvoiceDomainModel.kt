/*
 * Holds the billing data the user entered to request an invoice for one booking, and whether they
 * accepted the privacy policy. It is immutable and is mapped to the API request.
 */
package com.braririo.coreBookings.modules.requestInvoce.domain.models

import com.braririo.core_base.commons.validators.domain.DocumentType
import com.braririo.core_base.domain.models.BaseDomainModel

data class RequestInvoiceDomainModel(
    val bookingId: String,
    val bookingPin: String,
    val nameSurname: String,
    val documentType: DocumentType,
    val documentNumber: String,
    val address: String,
    val postalCode: String,
    val city: String,
    val countryCode: String,
    val isPrivacyPolicyAccepted: Boolean,
    val currentLanguage: String
) : BaseDomainModel()
