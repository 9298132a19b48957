/*
 * Holds the sign-up form's values as entered: all as text except the privacy-policy acceptance
 * flag, with the prefix kept as a String until mapping.
 */
package com.braririo.coreUser.modules.signUp.presentation.models

import com.braririo.core_base.presentation.models.BaseUiModel

data class SignUpUiModel (
    val email : String,
    val newPassword : String,
    val repeatPassword : String,
    val name : String,
    val surname : String,
    val prefix : String,
    val countryCodePrefix: String,
    val phoneNumber : String,
    val city : String,
    val countryCode : String,
    val isPrivacyPolicyAccepted : Boolean
): BaseUiModel()
