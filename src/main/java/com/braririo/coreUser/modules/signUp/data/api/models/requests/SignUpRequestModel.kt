/*
 * Sets out the sign-up request body. Gson writes each property under its `@SerializedName` key, so
 * some JSON names differ from the property names. For example, `password` is sent as "pass" and
 * `isPrivacyPolicyAccepted` as "newsletter". `prefix` is written as a JSON number, and every other
 * field is written as a string.
 */
package com.braririo.coreUser.modules.signUp.data.api.models.requests

import com.braririo.core_base.data.models.BaseRequestModel
import com.google.gson.annotations.SerializedName

data class SignUpRequestModel(

    @SerializedName("email")
    val email: String,

    @SerializedName("pass")
    val password: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("surname")
    val surname: String,

    @SerializedName("prefix")
    val prefix: Int,

    @SerializedName("prefixCountry")
    val countryCodePrefix: String,

    @SerializedName("phone")
    val phoneNumber: String,

    @SerializedName("city")
    val city: String,

    @SerializedName("country")
    val countryCode: String,

    @SerializedName("newsletter")
    val isPrivacyPolicyAccepted: String,

    ) : BaseRequestModel()
