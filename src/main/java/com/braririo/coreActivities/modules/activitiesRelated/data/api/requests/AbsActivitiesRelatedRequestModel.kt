/*
 * Request bodies for looking up related activities, with one nested subtype per kind of lookup.
 * Each subtype forwards only some values to the shared constructor, and every parameter it does
 * not pass keeps its null default.
 */
package com.braririo.coreActivities.modules.activitiesRelated.data.api.requests

import com.braririo.core_base.data.models.BaseRequestModel
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys come from SerializedName rather than from the Kotlin property names, so renaming a
 * property here leaves the wire format unchanged.
 */
sealed class AbsActivitiesRelatedRequestModel(


    @SerializedName("idActivity")
    open val activityId: Int? = null,
    @SerializedName("lang")
    open val langShortText: String? = null,
    @SerializedName("urlActivity")
    open val shortUrlActivity: String? = null,
    @SerializedName("cityId")
    open val cityId: Int? = null,
    @SerializedName("idBooking")
    open val bookingId: String? = null) : BaseRequestModel() {



    data class ByShortUrl(override val langShortText: String, override val shortUrlActivity: String) : AbsActivitiesRelatedRequestModel(langShortText = langShortText, shortUrlActivity = shortUrlActivity)

    data class ByBookingId(override val bookingId: String, override val langShortText: String) : AbsActivitiesRelatedRequestModel(bookingId = bookingId)

    data class ByCityId(override val cityId: Int) : AbsActivitiesRelatedRequestModel(cityId = cityId)

    data class ByActivityId(@SerializedName("idActivity") override val activityId : Int) : AbsActivitiesRelatedRequestModel(activityId = activityId)

}
