/*
 * Profile API response that also carries the user's billing data, parsed into
 * CoreUserModel.BillingData; the field is null when the JSON omits it.
 */
package com.braririo.old_core.modules.edit_billing.data.api

import com.braririo.old_core.modules.profile.data.api.models.CoreAbsProfileResponse
import com.braririo.old_core.modules.user.data.models.CoreUserModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CoreBillingDataResponse : CoreAbsProfileResponse() {
    @SerializedName("billingData") @Expose var billingData: CoreUserModel.BillingData? = null
}
