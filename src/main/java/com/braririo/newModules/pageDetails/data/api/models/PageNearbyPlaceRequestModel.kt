/*
 * Gson model of a place near a page: its title, subtitle, URL and coordinates, all of which may be
 * null.
 */
package com.braririo.newModules.pageDetails.data.api.models

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PageNearbyPlaceRequestModel(
    @SerializedName("id") @Expose val id: Int?,
    @SerializedName("title") @Expose val title: String?,
    @SerializedName("subtitle") @Expose val subtitle: String?,
    @SerializedName("url") @Expose val url: String?,
    @SerializedName("latitude") @Expose val latitude: Double?,
    @SerializedName("longitude") @Expose val longitude: Double?
) : BaseResponseModel()
