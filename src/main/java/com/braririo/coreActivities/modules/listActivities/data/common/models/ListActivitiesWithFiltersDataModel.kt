/*
 * Bundles city and zone info, filter options, activities and close activities into one data model;
 * every property defaults to null.
 */
package com.braririo.coreActivities.modules.listActivities.data.common.models

import com.braririo.core_base.data.models.BaseDataModel

data class ListActivitiesWithFiltersDataModel(
    val cityInfo: CityInfoDataModel? = null,
    val zoneInfo: ZoneInfoDataModel? = null,
    val filter: FilterActivitiesDataModel? = null,
    val activities: List<ParentActivityDataModel>? = null,
    val closeActivities: List<ParentActivityDataModel>? = null,
) : BaseDataModel()
