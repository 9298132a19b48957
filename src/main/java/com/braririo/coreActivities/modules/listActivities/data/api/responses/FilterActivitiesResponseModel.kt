/*
 * Carries the filter options returned with an activity listing: the available categories and
 * services, plus lower and upper bounds for price and duration. Gson fills each property from the
 * key named in its annotation, and any key absent from the response stays null.
 */
package com.braririo.coreActivities.modules.listActivities.data.api.responses

import com.braririo.coreActivities.commons.data.api.responses.CategoryResponseModel
import com.braririo.coreActivities.commons.data.api.responses.ServiceResponseModel
import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FilterActivitiesResponseModel(
    @Expose
    @SerializedName("categories")
    val categories: @JvmSuppressWildcards List<CategoryResponseModel>?,

    @Expose
    @SerializedName("services")
    val services: @JvmSuppressWildcards List<ServiceResponseModel>?,

    @Expose
    @SerializedName("minPrice")
    val minPrice: Double?,

    @Expose
    @SerializedName("maxPrice")
    val maxPrice: Double?,

    @Expose
    @SerializedName("minDuration")
    val minDuration: Int?,

    @Expose
    @SerializedName("maxDuration")
    val maxDuration: Int?,

    ) : BaseResponseModel()
