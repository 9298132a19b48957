/*
 * Converts the sign-up form's UI model into the domain request, copying each field across and
 * turning the phone prefix from text into an integer.
 */
package com.braririo.coreUser.modules.signUp.presentation.mappers

import com.braririo.coreUser.modules.signUp.domain.models.SignUpRequestDomainModel
import com.braririo.coreUser.modules.signUp.presentation.models.SignUpUiModel
import com.braririo.core_base.presentation.mappers.BaseUiToDomainMapper
import javax.inject.Inject

class SignUpRequestUiMapper @Inject constructor() : BaseUiToDomainMapper<SignUpUiModel, SignUpRequestDomainModel> {
    /**
     * The moreInfo map is not read, and newPassword is carried over as password. prefix.toInt()
     * turns "34" into 34 but throws NumberFormatException for empty or non-numeric text, so the
     * prefix must be valid before mapping.
     */
    override fun mapToDomain(
        uiModel: SignUpUiModel,
        moreInfo: Map<String, Any?>
    ) =
        SignUpRequestDomainModel(
            email = uiModel.email,
            password = uiModel.newPassword,
            repeatPassword = uiModel.repeatPassword,
            name = uiModel.name,
            surname = uiModel.surname,
            prefix = uiModel.prefix.toInt(),
            countryCodePrefix = uiModel.countryCodePrefix,
            phoneNumber = uiModel.phoneNumber,
            city = uiModel.city,
            countryCode = uiModel.countryCode,
            isPrivacyPolicyAccepted = uiModel.isPrivacyPolicyAccepted
        )
}
