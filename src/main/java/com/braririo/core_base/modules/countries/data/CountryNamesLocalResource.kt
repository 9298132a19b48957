/*
 * Holds one country's name under each of five language keys, en, es, fr, it and pt, each read
 * through Gson from the same JSON key.
 */
package com.braririo.core_base.modules.countries.data

import com.braririo.core_base.commons.models.BaseLocalResourcesModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CountryNamesLocalResource(
    @Expose @SerializedName("en") val en: String,
    @Expose @SerializedName("es") val es: String,
    @Expose @SerializedName("fr") val fr: String,
    @Expose @SerializedName("it") val it: String,
    @Expose @SerializedName("pt") val pt: String,
) : BaseLocalResourcesModel()
