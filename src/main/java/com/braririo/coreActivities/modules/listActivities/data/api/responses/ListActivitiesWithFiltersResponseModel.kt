/*
 * Top-level response of the filtered activity listing. It holds totals and lists for matching and
 * nearby activities, the resolved city and zone, and the filter options. Gson parses the nested
 * objects with their own model classes.
 */
package com.braririo.coreActivities.modules.listActivities.data.api.responses

import com.braririo.coreActivities.modules.activities.data.api.models.ActivityDetailsResponseModel
import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Two JSON keys get new Kotlin names: "totalNearActivities" becomes totalCloseActivities and
 * "nearActivities" becomes closeActivities, so search by the JSON name when tracing these fields.
 */
data class ListActivitiesWithFiltersResponseModel(
    @Expose
    @SerializedName("totalActivities")
    val totalActivities: Int?,

    @Expose
    @SerializedName("totalNearActivities")
    val totalCloseActivities: Int?,

    @Expose
    @SerializedName("cityInfo")
    val cityInfo: CityInfoResponseModel?,

    @Expose
    @SerializedName("zoneInfo")
    val zoneInfo: ZoneInfoResponseModel?,

    @Expose
    @SerializedName("filter")
    val filter: FilterActivitiesResponseModel?,

    @Expose
    @SerializedName("activities")
    val activities: @JvmSuppressWildcards List<ActivityDetailsResponseModel>?,

    @Expose
    @SerializedName("nearActivities")
    val closeActivities: @JvmSuppressWildcards List<ActivityDetailsResponseModel>?,

    ) : BaseResponseModel()
