/*
 * Converts a SignUpRequestDomainModel into a SignUpRequestDataModel by copying all eleven fields
 * unchanged; the class takes no dependencies, so injection just constructs it.
 */
package com.braririo.coreUser.modules.signUp.domain.mappers

import com.braririo.coreUser.modules.signUp.data.models.SignUpRequestDataModel
import com.braririo.coreUser.modules.signUp.domain.models.SignUpRequestDomainModel
import com.braririo.core_base.domain.mappers.BaseDomainToDataMapper

import javax.inject.Inject

class SignUpRequestDataMapper @Inject constructor() :
    BaseDomainToDataMapper<SignUpRequestDomainModel, SignUpRequestDataModel> {

    /**
     * The moreInfo map is never read, so the result depends only on domainModel.
     */
    override fun mapToData(
        domainModel: SignUpRequestDomainModel,
        moreInfo: Map<String, Any>
    ): SignUpRequestDataModel {
        // Named arguments keep the copy correct even though the two models declare prefix and
        // countryCodePrefix in opposite orders; no checks, such as comparing password with
        // repeatPassword, happen here.
        return SignUpRequestDataModel(
            email = domainModel.email,
            password = domainModel.password,
            repeatPassword = domainModel.repeatPassword,
            name = domainModel.name,
            surname = domainModel.surname,
            prefix = domainModel.prefix,
            countryCodePrefix = domainModel.countryCodePrefix,
            phoneNumber = domainModel.phoneNumber,
            city = domainModel.city,
            countryCode = domainModel.countryCode,
            isPrivacyPolicyAccepted = domainModel.isPrivacyPolicyAccepted
        )
    }
}
