/*
 * Domain shape of a user profile. Billing data sits flat beside the profile fields, and the
 * partner-prefixed names hold the billing name, address and country.
 */
package com.braririo.coreUser.modules.user.domain.models

import com.braririo.core_base.domain.models.BaseDomainModel
import com.braririo.old_core.modules.edit_billing.data.CoreBillingDataType
import com.braririo.old_core.modules.edit_billing.data.CoreDocumentType

/**
 * Unlike UserDataModel, id, name, surname, newsletter and the two billing enums cannot be null
 * here, so any mapper building this must supply them.
 */
data class UserDomainModel(
    val id: Int,
    val name: String,
    val surname: String,
    val email: String?,
    val phone: String?,
    val age: Int?,
    val address: String?,
    val city: String?,
    val country: String?,
    val language: String?,
    val nationality: String?,
    val documentNumber: String?,
    val postalCode: String?,
    val birthdate: String?,
    val newsletter: Boolean,
    val referral: String?,
    val balance: Double?,
    val avatar: String?,
    val documentType: CoreBillingDataType,
    val partnerName: String?,
    val partnerVatNumber: String?,
    val selfEmployed: CoreDocumentType,
    val partnerAddress: String?,
    val partnerPostalCode: String?,
    val partnerCity: String?,
    val partnerCountry: String?
) : BaseDomainModel()
