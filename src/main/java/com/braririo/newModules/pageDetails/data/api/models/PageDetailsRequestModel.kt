/*
 * Gson model of the full page response. It holds the texts and colours, call to action,
 * collections, related activities, nearby places, schedule, transport and price texts, and the map
 * position. Every field is nullable, so a response missing any of them still parses.
 */
package com.braririo.newModules.pageDetails.data.api.models

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * hasPicture arrives as an Int rather than a Boolean, and zoom as a whole Int. Colours, price and
 * schedule are plain strings, and latitude and longitude are Doubles.
 */
data class PageDetailsRequestModel(
    @SerializedName("id") @Expose val id: Int?,
    @SerializedName("hasPicture") @Expose val hasPicture: Int?,
    @SerializedName("textColor") @Expose val textColor: String?,
    @SerializedName("buttonColor") @Expose val buttonColor: String?,
    @SerializedName("location") @Expose val location: String?,
    @SerializedName("title") @Expose val title: String?,
    @SerializedName("description") @Expose val description: String?,
    @SerializedName("categoryName") @Expose val categoryName: String?,
    @SerializedName("url") @Expose val url: String?,
    @SerializedName("callToAction") @Expose val callToAction: PageCallToActionRequestModel?,
    @SerializedName("collections") @Expose val collections: List<PageCollectionRequestModel>?,
    @SerializedName("relatedActivities") @Expose val relatedActivities: List<PageRelatedActivityRequestModel>?,
    @SerializedName("scheduleTitle") @Expose val scheduleTitle: String?,
    @SerializedName("schedule") @Expose val schedule: String?,
    @SerializedName("transport") @Expose val transport: String?,
    @SerializedName("price") @Expose val price: String?,
    @SerializedName("nearbyPlaces") @Expose val nearbyPlaces: List<PageNearbyPlaceRequestModel>?,
    @SerializedName("latitude") @Expose val latitude: Double?,
    @SerializedName("longitude") @Expose val longitude: Double?,
    @SerializedName("zoom") @Expose val zoom: Int?,
    @SerializedName("category") @Expose val category: Int?
) : BaseResponseModel()
