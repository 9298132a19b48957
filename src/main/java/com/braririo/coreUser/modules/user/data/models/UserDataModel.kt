/*
 * Data-layer shape of a user profile. Almost every field is nullable, and optional billing details
 * sit in a nested class.
 */
package com.braririo.coreUser.modules.user.data.models

import com.braririo.core_base.data.models.BaseDataModel
import com.braririo.old_core.modules.edit_billing.data.CoreBillingDataType
import com.braririo.old_core.modules.edit_billing.data.CoreDocumentType

data class UserDataModel(
    val id: Int?,
    val name: String?,
    val surname: String?,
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
    val birthDate: String?,
    val hasNewsletter: Boolean,
    val referral: String?,
    val balance: Double?,
    val avatar: String?,
    val billingData: BillingData?
) : BaseDataModel() {

    /**
     * Billing details may be null on the user as a whole, and each field within them may be null
     * as well.
     */
    data class BillingData(
        val billingDataType: CoreBillingDataType?,
        val documentType: CoreDocumentType?,
        val billingName: String?,
        val identification: String?,
        val address: String?,
        val postalCode: String?,
        val billingCity: String?,
        val billingCountry: String?
    ) : BaseDataModel()
}
