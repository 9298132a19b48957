/*
 * App-side billing data. Every field is nullable, so a user with nothing saved maps to an all-null
 * model. Enums replace the API's type-name strings.
 */
package com.braririo.coreUser.modules.editBillingData.data.models

import com.braririo.core_base.commons.validators.domain.BillingType
import com.braririo.core_base.commons.validators.domain.DocumentType
import com.braririo.core_base.data.models.BaseDataModel

data class BillingDataModel(
    val type: BillingType?,
    val nameSurname: String?,
    val documentType: DocumentType?,
    val documentNumber: String?,
    val address: String?,
    val postalCode: String?,
    val city: String?,
    val countryCode: String?
) : BaseDataModel()
