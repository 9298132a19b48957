/*
 * Builds the domain model of an activity list with its filters from the data model, taking the
 * favourites and the user location out of an untyped moreInfo map. City, zone and filter sections
 * are converted here. Both activity lists go through ListActivitiesDomainMapper.mapActivity with
 * the same favourites and location, so favourite marks and distances follow one rule on both
 * lists.
 */
package com.braririo.coreActivities.modules.listActivities.domain.mappers

import com.braririo.coreActivities.modules.activities.domain.models.CoreCategoryDomainModel
import com.braririo.coreActivities.modules.activities.domain.models.CoreServiceDomainModel
import com.braririo.coreActivities.modules.activities.utils.DataFavourite
import com.braririo.coreActivities.modules.listActivities.data.common.models.CityInfoDataModel
import com.braririo.coreActivities.modules.listActivities.data.common.models.FilterActivitiesDataModel
import com.braririo.coreActivities.modules.listActivities.data.common.models.ListActivitiesWithFiltersDataModel
import com.braririo.coreActivities.modules.listActivities.data.common.models.ZoneInfoDataModel
import com.braririo.coreActivities.modules.listActivities.domain.models.CityInfoDomainModel
import com.braririo.coreActivities.modules.listActivities.domain.models.FilterActivitiesDomainModel
import com.braririo.coreActivities.modules.listActivities.domain.models.ListActivitiesWithFiltersDomainModel
import com.braririo.coreActivities.modules.listActivities.domain.models.ZoneInfoDomainModel
import com.braririo.core_base.location.data.models.LocationDataModel
import javax.inject.Inject

/**
 * moreInfo: "favActivitiesIds" (List<DataFavourite.IsFavourite>) and, when known, "distanceActivities"
 * (the user's LocationDataModel).
 */
class ListActivitiesWithFiltersDomainMapper @Inject constructor(
    private val listActivitiesDomainMapper: ListActivitiesDomainMapper
) {

    fun mapFromData(data: ListActivitiesWithFiltersDataModel, moreInfo: Map<String, Any?>): ListActivitiesWithFiltersDomainModel {
        // A missing key, a value that is not a List, or elements of another type all give an empty
        // favourites list instead of failing, and then nothing is marked as a favourite.
        val favourites = (moreInfo[KEY_FAV_ACTIVITIES_IDS] as? List<*>)?.filterIsInstance<DataFavourite.IsFavourite>().orEmpty()
        // Anything other than a LocationDataModel under this key leaves location null, and then no
        // activity gets a distance.
        val location = moreInfo[KEY_DISTANCE_ACTIVITIES] as? LocationDataModel
        return with(data) {
            // Each null section of the data stays null in the result rather than becoming an empty
            // list or a default.
            ListActivitiesWithFiltersDomainModel(
                cityInfo = cityInfo?.let(::mapCityInfo),
                zoneInfo = zoneInfo?.let(::mapZoneInfo),
                filter = filter?.let(::mapFilter),
                activities = activities?.map { listActivitiesDomainMapper.mapActivity(it, favourites, location) },
                closeActivities = closeActivities?.map { listActivitiesDomainMapper.mapActivity(it, favourites, location) }
            )
        }
    }

    private fun mapCityInfo(data: CityInfoDataModel) = with(data) {
        // Zones become a set, so entries that compare equal are kept once, and toSet keeps the
        // order in which they are first seen.
        CityInfoDomainModel(cityId, cityName, citySlug, countryId, countryName, countrySlug, zones?.map(::mapZoneInfo)?.toSet())
    }

    private fun mapZoneInfo(data: ZoneInfoDataModel) = ZoneInfoDomainModel(data.zoneId, data.zoneName, data.zoneSlug)

    private fun mapFilter(data: FilterActivitiesDataModel) = with(data) {
        FilterActivitiesDomainModel(
            categories = categories?.map { CoreCategoryDomainModel(it.id, it.slug, it.icon, it.name, it.priority, false) },
            services = services?.map { CoreServiceDomainModel(it.id, it.name, it.priority) },
            minPrice = minPrice,
            maxPrice = maxPrice,
            minDuration = minDuration,
            maxDuration = maxDuration
        )
    }

    /**
     * These are the keys callers must use when filling moreInfo for mapFromData.
     */
    companion object {
        const val KEY_FAV_ACTIVITIES_IDS = "favActivitiesIds"
        const val KEY_DISTANCE_ACTIVITIES = "distanceActivities"
    }
}
