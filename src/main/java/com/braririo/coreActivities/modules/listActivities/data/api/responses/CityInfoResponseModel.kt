/*
 * Holds a city parsed by Gson from JSON: the city's id, name and slug, its country's id, name and
 * slug, and the zones it contains. Every property is nullable, so a key missing from the JSON
 * leaves null.
 */
package com.braririo.coreActivities.modules.listActivities.data.api.responses

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The zones list holds ZoneInfoResponseModel entries and is null, not empty, when the key is
 * absent.
 */
data class CityInfoResponseModel(
    @Expose
    @SerializedName("cityId")
    val cityId: Int?,

    @Expose
    @SerializedName("cityName")
    val cityName: String?,

    @Expose
    @SerializedName("citySlug")
    val citySlug: String?,

    @Expose
    @SerializedName("countryId")
    val countryId: Int?,

    @Expose
    @SerializedName("countryName")
    val countryName: String?,

    @Expose
    @SerializedName("countrySlug")
    val countrySlug: String?,

    @Expose
    @SerializedName("zones")
    val zones: @JvmSuppressWildcards List<ZoneInfoResponseModel>?,

    ) : BaseResponseModel()
