/*
 * Holds the sign-up input in the domain layer, extending BaseDomainModel; SignUpRequestDataMapper
 * copies each field, including both passwords, into SignUpRequestDataModel.
 */
package com.braririo.coreUser.modules.signUp.domain.models

import com.braririo.core_base.domain.models.BaseDomainModel

data class SignUpRequestDomainModel(

    val email: String,
    val password: String,
    val repeatPassword: String,
    val name: String,
    val surname: String,
    val prefix: Int,
    val countryCodePrefix: String,
    val phoneNumber: String,
    val city: String,
    val countryCode: String,
    val isPrivacyPolicyAccepted: Boolean

) : BaseDomainModel()
