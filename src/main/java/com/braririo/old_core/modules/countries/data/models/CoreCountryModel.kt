/*
 * Gson-mapped country record holding URLs, image slugs, counts, rating, guide and nested cities.
 * Every constructor parameter has a default, so Kotlin generates a no-arg constructor, and keys
 * missing from the JSON keep these defaults. Annotated fields are matched by their SerializedName
 * keys.
 */
package com.braririo.old_core.modules.countries.data.models

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.braririo.old_core.modules.cities.data.models.CoreCityModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * name is read from the JSON key "country" and cities from "destinations". language has no Expose
 * annotation, so a Gson instance that excludes fields without Expose never fills it.
 */
class CoreCountryModel(
        @SerializedName("url")
        @Expose
        var url: String = "",
        @SerializedName("country")
        @Expose
        var name:String?=null,
        @SerializedName("urlTranslated")
        @Expose
        var urlTranslated:String = "",
        @SerializedName("imageSlugCity")
        @Expose
        var imageSlugCity: String?=null,
        @SerializedName("imageSlugCountry")
        @Expose
        var imageSlugCountry: String?=null,
        @SerializedName("transfers")
        @Expose
        var transfers: Int = 0,
        @SerializedName("numActivities")
        @Expose
        var numActivities: Int = 0,
        @SerializedName("numPeople")
        @Expose
        var numPeople: Int = 0,
        @SerializedName("numReviews")
        @Expose
        var numReviews: Int = 0,
        @SerializedName("rating")
        @Expose
        var rating: Double = 0.0,
        @SerializedName("guide")
        @Expose
        var guide: String? = null ,
        @SerializedName("destinations")
        @Expose
        var cities: List<CoreCityModel>? = null,
        var language:String? = null): CoreBaseModel()
