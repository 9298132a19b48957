/*
 * Bundles an invoice request's billing details with whether the privacy policy was accepted, as
 * one immutable UI model.
 */
package com.braririo.coreBookings.modules.requestInvoce.presentation.models

import com.braririo.core_base.commons.validators.domain.BillingType
import com.braririo.core_base.presentation.models.BaseUiModel

data class RequestInvoiceUiModel(
    val billingType: BillingType,
    val nameSurname: String,
    val documentType: String,
    val documentNumber: String,
    val address: String,
    val postalCode: String,
    val city: String,
    val country: String,
    val isPrivacyPolicyAccepted: Boolean,
) : BaseUiModel()
