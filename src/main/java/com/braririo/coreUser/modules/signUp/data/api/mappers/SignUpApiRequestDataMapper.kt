/*
 * Turns the sign-up data model into the request body sent to the sign-up API.
 */
package com.braririo.coreUser.modules.signUp.data.api.mappers

import com.braririo.coreUser.modules.signUp.data.api.models.requests.SignUpRequestModel
import com.braririo.coreUser.modules.signUp.data.models.SignUpRequestDataModel
import com.braririo.core_base.data.mappers.BaseDataToRequestMapper

import javax.inject.Inject

/**
 * Builds each request field straight from the data model with the same name, and ignores the extra
 * `moreInfo` map.
 */
class SignUpApiRequestDataMapper @Inject constructor() :
    BaseDataToRequestMapper<SignUpRequestDataModel, SignUpRequestModel> {
    override fun mapToApi(dataModel: SignUpRequestDataModel, moreInfo: Map<String, Any>): SignUpRequestModel {
        // The acceptance flag becomes the text "1" when true and "0" when false, because the
        // request model holds it as a string.
        return SignUpRequestModel(
            email = dataModel.email,
            password = dataModel.password,
            name = dataModel.name,
            surname = dataModel.surname,
            prefix = dataModel.prefix,
            countryCodePrefix = dataModel.countryCodePrefix,
            phoneNumber = dataModel.phoneNumber,
            city = dataModel.city,
            countryCode = dataModel.countryCode,
            isPrivacyPolicyAccepted = if (dataModel.isPrivacyPolicyAccepted) "1" else "0"
        )
    }
}
