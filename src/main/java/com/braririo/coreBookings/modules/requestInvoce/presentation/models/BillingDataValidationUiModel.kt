/*
 * Holds one set of billing details with every field required and non-null, plus a mutable Builder
 * that gathers the eight fields one at a time, in any order, and then turns them into the
 * immutable model. Call build only after all eight fields have been set.
 */
package com.braririo.coreBookings.modules.requestInvoce.presentation.models

import com.braririo.core_base.commons.validators.domain.BillingType
import com.braririo.core_base.commons.validators.domain.DocumentType
import com.braririo.core_base.data.models.BaseDataModel

data class BillingDataValidationUiModel(
    val type: BillingType,
    val nameSurname: String,
    val documentType: DocumentType,
    val documentNumber: String,
    val address: String,
    val postalCode: String,
    val city: String,
    val countryCode: String
) : BaseDataModel() {
    class Builder {
        /**
         * Every field starts as null, which the builder treats as not set yet.
         */
        var type: BillingType? = null
        var nameSurname: String? = null
        var documentType: DocumentType? = null
        var documentNumber: String? = null
        var address: String? = null
        var postalCode: String? = null
        var city: String? = null
        var countryCode: String? = null

        /**
         * checkNotNull throws IllegalStateException at the first field still null, so if only
         * countryCode is unset, the first seven checks pass and it fails there. Empty strings
         * pass, since only null is checked.
         */
        fun build(): BillingDataValidationUiModel {
            return BillingDataValidationUiModel(
                type = checkNotNull(type),
                nameSurname = checkNotNull(nameSurname),
                documentType = checkNotNull(documentType),
                documentNumber = checkNotNull(documentNumber),
                address = checkNotNull(address),
                postalCode = checkNotNull(postalCode),
                city = checkNotNull(city),
                countryCode = checkNotNull(countryCode)
            )
        }
    }
}
