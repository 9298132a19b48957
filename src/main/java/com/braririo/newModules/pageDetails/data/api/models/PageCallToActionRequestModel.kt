/*
 * Gson model of a page's call-to-action button: the id of the activity it points to, as a string,
 * and its label.
 */
package com.braririo.newModules.pageDetails.data.api.models

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PageCallToActionRequestModel(
    @SerializedName("activityId") @Expose val activityId: String?,
    @SerializedName("title") @Expose val title: String?
) : BaseResponseModel()
