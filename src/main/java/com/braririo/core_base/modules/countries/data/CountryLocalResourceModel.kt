/*
 * Describes one country entry read through Gson: an id, alpha2 and alpha3 strings, a prefix string
 * and a nested set of names, with each JSON key matching its property name.
 */
package com.braririo.core_base.modules.countries.data

import com.braririo.core_base.commons.models.BaseLocalResourcesModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CountryLocalResourceModel(
    @Expose @SerializedName("id") val id: Int,
    @Expose @SerializedName("alpha2") val alpha2: String,
    @Expose @SerializedName("alpha3") val alpha3: String,
    @Expose @SerializedName("prefix") val prefix: String,
    @Expose @SerializedName("names") val names: CountryNamesLocalResource
) : BaseLocalResourcesModel()
