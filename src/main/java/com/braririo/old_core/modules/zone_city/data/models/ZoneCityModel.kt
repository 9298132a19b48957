/*
 * Pairs a city URL with a zone URL for Gson; the three-argument constructor turns relative paths
 * into absolute ones.
 */
package com.braririo.old_core.modules.zone_city.data.models

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ZoneCityModel(
    @SerializedName("cityUrl")
    @Expose
    var cityUrl: String,
    @SerializedName("zoneUrl")
    @Expose
    var zoneUrl: String ): CoreBaseModel() {

    constructor(zoneUrl: String, cityUrl: String, language: String): this(zoneUrl, cityUrl) {
        // A value that already contains the site prefix is kept; otherwise prefix, language and
        // path are joined with no separator, so language "en" and "/zones" give prefix +
        // "en/zones".
        this.zoneUrl = if (zoneUrl.contains("https://www.tours.example/"))
            zoneUrl
        else
            "https://www.tours.example/${language}${zoneUrl}"
        this.cityUrl = if (cityUrl.contains("https://www.tours.example/"))
            cityUrl
        else
            "https://www.tours.example/${language}${cityUrl}"
    }
}
