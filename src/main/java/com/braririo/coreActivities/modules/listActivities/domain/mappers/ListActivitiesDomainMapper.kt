/*
 * Turns list activity data models into domain models, copying the fields across and adding two
 * derived values: whether the activity is a favourite and, when a user location is given, its
 * distance from that location. map filters the favourites once and hands them to mapActivity for
 * each activity. mapActivity is public, so other mappers can reuse it with their own favourites
 * list. distanceTo wraps Location.distanceBetween and picks metres or kilometres.
 */
package com.braririo.coreActivities.modules.listActivities.domain.mappers

import android.location.Location
import com.braririo.coreActivities.commons.domain.models.ActivityImageDomainModel
import com.braririo.coreActivities.modules.activities.domain.models.CoreCategoryDomainModel
import com.braririo.coreActivities.modules.activities.domain.models.CoreServiceDomainModel
import com.braririo.coreActivities.modules.activities.utils.DataFavourite
import com.braririo.coreActivities.modules.listActivities.data.common.models.ParentActivityDataModel
import com.braririo.coreActivities.modules.listActivities.domain.models.ParentActivityDomainModel
import com.braririo.core_base.location.data.models.LocationDataModel
import com.braririo.core_base.location.domain.models.DistanceDomainModel
import com.braririo.core_base.location.utils.DistanceType
import javax.inject.Inject

/**
 * Maps list activities to the domain, marking the favourite ones and, when a location is given,
 * the distance from the user.
 */
class ListActivitiesDomainMapper @Inject constructor() {

    /**
     * The output keeps the order and length of activities. With no location, distanceToUser is
     * null for every item.
     */
    fun map(
        activities: List<ParentActivityDataModel>,
        favourites: List<DataFavourite>,
        location: LocationDataModel? = null
    ): List<ParentActivityDomainModel> {
        // Only IsFavourite entries carry ids to match, so other DataFavourite kinds are dropped
        // here, once for the whole list instead of once per activity.
        val favouriteIds = favourites.filterIsInstance<DataFavourite.IsFavourite>()
        return activities.map { mapActivity(it, favouriteIds, location) }
    }

    fun mapActivity(
        data: ParentActivityDataModel,
        favourites: List<DataFavourite.IsFavourite>,
        location: LocationDataModel?
    ): ParentActivityDomainModel = with(data) {
        // Takes the first favourite whose productId equals the activity id. An id of 0 also needs
        // a matching cityId: activity id 0 in city 5 matches a favourite with productId 0 and
        // cityId 5 but not one with cityId 7, while id 42 matches on productId alone. Each
        // activity scans the whole favourites list.
        val favourite = favourites.find { it.productId == id && (id != 0 || it.cityId == cityId) }
        ParentActivityDomainModel(
            id = id,
            cityId = cityId,
            cityName = cityName,
            name = name,
            activationDate = activationDate,
            urlRelative = urlRelative,
            redirect = redirect,
            urlTranslated = urlTranslated,
            urlCityTranslated = urlCityTranslated,
            urlCountryTranslated = urlCountryTranslated,
            imageSlugCity = imageSlugCity,
            imageSlugCountry = imageSlugCountry,
            description = description,
            minPrice = minPrice,
            officialPrice = officialPrice,
            popularity = popularity,
            images = images.map { ActivityImageDomainModel(it.folder, it.file, it.title) },
            nearDistance = nearDistance,
            longitude = longitude,
            returnLongitude = returnLongitude,
            latitude = latitude,
            returnLatitude = returnLatitude,
            meetingPoint = meetingPoint,
            returnMeetingPoint = returnMeetingPoint,
            returnPointType = returnPointType,
            numReviews = numReviews,
            rating = rating,
            numPeople = numPeople,
            hasMinPaxPerBooking = hasMinPaxPerBooking,
            durationText = durationText,
            duration = duration,
            startTime = startTime,
            mainLanguage = mainLanguage,
            langId = langId,
            isoLanguages = isoLanguages,
            promoText = promoText,
            freeCancelHours = freeCancelHours,
            categories = categories?.map {
                // Every category is built with its last argument set to false, whatever the data
                // holds.
                CoreCategoryDomainModel(it.id, it.slug, it.icon, it.name, it.priority, false)
            },
            services = services?.map { CoreServiceDomainModel(it.id, it.name, it.priority) },
            favouriteId = favourite?.favouriteId,
            isFavourite = favourite != null,
            isPriceVariable = isPriceVariable ?: false,
            priceVariableType = priceVariableType,
            distanceToUser = location?.let { distanceTo(it, latitude, longitude) },
            providerId = providerId,
            commissionEur = commissionEur,
            withoutQueue = withoutQueue,
            easyRunOut = easyRunOut,
            bookingsLast24h = bookingsLast24h
        )
    }

    private fun distanceTo(location: LocationDataModel, latitude: Double?, longitude: Double?): DistanceDomainModel? {
        // There is no distance when either coordinate is missing or when both are exactly 0.0. A
        // point with only one zero coordinate, such as 0.0, 3.0, is still measured.
        if (latitude == null || longitude == null || (latitude == 0.0 && longitude == 0.0)) return null
        val results = FloatArray(1)
        // distanceBetween writes the distance in metres as a Float into results[0].
        Location.distanceBetween(location.latitude, location.longitude, latitude, longitude, results)
        val meters = results[0].toDouble()
        // Under 1000 m the value stays in metres; otherwise it is divided into kilometres. For
        // example, 850 m gives 850 METERS, 2500 m gives 2.5 KM and exactly 1000 m gives 1.0 KM.
        return if (meters < 1000) DistanceDomainModel(value = meters, type = DistanceType.METERS)
        else DistanceDomainModel(value = meters / 1000, type = DistanceType.KM)
    }
}
