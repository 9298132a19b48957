package com.braririo.old_core.modules.user.data.models

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.braririo.old_core.modules.edit_billing.data.CoreBillingDataType
import com.braririo.old_core.modules.edit_billing.data.CoreDocumentType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The logged user of the old API. Only one user is stored, always under [CURRENT_USER_ID].
 */
data class CoreUserModel(
    @SerializedName("id") @Expose var id: Int = CURRENT_USER_ID,
    @SerializedName("email") @Expose var email: String = "",
    @SerializedName("token") @Expose var token: String? = null,
    @SerializedName("billingData") @Expose var billingData: BillingData? = null
) : CoreBaseModel() {

    /** A user can call the API only with both an email and a token. */
    fun isValid(): Boolean = !email.isNullOrEmpty() && !token.isNullOrEmpty()

    data class BillingData(
        @SerializedName("billingDataType") @Expose var billingDataType: CoreBillingDataType? = null,
        @SerializedName("documentType") @Expose var documentType: CoreDocumentType? = null,
        @SerializedName("billingName") @Expose var billingName: String? = null,
        @SerializedName("identification") @Expose var identification: String? = null,
        @SerializedName("address") @Expose var address: String? = null,
        @SerializedName("postalCode") @Expose var postalCode: String? = null,
        @SerializedName("billingCity") @Expose var billingCity: String? = null,
        @SerializedName("billingCountry") @Expose var billingCountry: String? = null
    ) : CoreBaseModel()

    companion object {
        const val CURRENT_USER_ID = 1
    }
}

/** Gives the user the id of the stored user row, so an update replaces it. */
fun CoreUserModel.fillUserId(): CoreUserModel = apply { id = CoreUserModel.CURRENT_USER_ID }
