/*
 * Groups a city's id, name and slug with those of its country, plus an optional set of zones.
 */
package com.braririo.coreActivities.modules.listActivities.data.common.models

import com.braririo.core_base.data.models.BaseDataModel

data class CityInfoDataModel(
    val cityId: Int,
    val cityName: String,
    val citySlug: String,
    val countryId: Int,
    val countryName: String,
    val countrySlug: String,
    val zones: Set<ZoneInfoDataModel>?
) : BaseDataModel()
