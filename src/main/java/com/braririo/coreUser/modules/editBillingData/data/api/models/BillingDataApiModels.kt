package com.braririo.coreUser.modules.editBillingData.data.api.models

import com.braririo.core_base.data.models.BaseResponseModel

/** The user's billing data as the API writes it; the types are the names of BillingType and DocumentType. */
data class BillingDataApiModel(
    val billingDataType: String?,
    val documentType: String?,
    val billingName: String?,
    val identification: String?,
    val address: String?,
    val postalCode: String?,
    val billingCity: String?,
    val billingCountry: String?
)

class BillingDataResponseModel(val billingData: BillingDataApiModel?) : BaseResponseModel()

class SaveBillingDataRequestModel(val email: String, val token: String, val billingData: BillingDataApiModel)
