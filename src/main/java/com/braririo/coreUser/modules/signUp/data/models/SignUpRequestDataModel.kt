/*
 * Holds the sign-up form fields as a data-layer model extending BaseDataModel;
 * SignUpRequestDataMapper builds it field by field from SignUpRequestDomainModel.
 */
package com.braririo.coreUser.modules.signUp.data.models

import com.braririo.core_base.data.models.BaseDataModel

data class SignUpRequestDataModel(

    val email: String,
    val password: String,
    val repeatPassword: String,
    val name: String,
    val surname: String,
    val countryCodePrefix: String,
    val prefix: Int,
    val phoneNumber: String,
    val city: String,
    val countryCode: String,
    val isPrivacyPolicyAccepted: Boolean

) : BaseDataModel()
