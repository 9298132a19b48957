/*
 * Converts billing data between the API model and the app model in both directions. The mapper
 * reads a response into BillingDataModel, and toApi writes one back for saving. Enum fields travel
 * as their constant names.
 */
package com.braririo.coreUser.modules.editBillingData.data.api.mappers

import com.braririo.coreUser.modules.editBillingData.data.api.models.BillingDataApiModel
import com.braririo.coreUser.modules.editBillingData.data.api.models.BillingDataResponseModel
import com.braririo.coreUser.modules.editBillingData.data.models.BillingDataModel
import com.braririo.core_base.commons.validators.domain.BillingType
import com.braririo.core_base.commons.validators.domain.DocumentType
import com.braririo.core_base.data.mappers.BaseResponseMapper

/** A user without billing data gets an empty one. */
class GetBillingDataMapper : BaseResponseMapper<BillingDataResponseModel, BillingDataModel> {
    override fun mapFromResponse(response: BillingDataResponseModel, moreInfo: Map<String, Any?>): BillingDataModel =
        response.billingData.let {
            BillingDataModel(
                type = BillingType.values().firstOrNull { type -> type.name == it?.billingDataType },
                nameSurname = it?.billingName,
                documentType = DocumentType.values().firstOrNull { type -> type.name == it?.documentType },
                documentNumber = it?.identification,
                address = it?.address,
                postalCode = it?.postalCode,
                city = it?.billingCity,
                countryCode = it?.billingCountry
            )
        }
}

/**
 * The inverse of the mapper: null enums are sent as null names, so a round trip keeps every known
 * value, while an unknown type name read earlier comes back as null.
 */
fun BillingDataModel.toApi() = BillingDataApiModel(
    billingDataType = type?.name,
    documentType = documentType?.name,
    billingName = nameSurname,
    identification = documentNumber,
    address = address,
    postalCode = postalCode,
    billingCity = city,
    billingCountry = countryCode
)
