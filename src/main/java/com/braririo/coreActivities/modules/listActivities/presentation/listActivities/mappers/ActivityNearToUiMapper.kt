/*
 * Builds the nearby label "cityName (distance)" from a distance in kilometres. It returns null
 * unless the distance is present and above zero and a city name exists, so 0.0 or a negative value
 * gives null.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers

import com.braririo.core_base.location.domain.models.DistanceDomainModel
import com.braririo.core_base.location.utils.DistanceType
import com.braririo.kosmo.isNotNull

class ActivityNearToUiMapper(
    private val distanceUiMapper: DistanceUiMapper,
) {

    operator fun invoke(nearDistance: Double?, cityName: String?): String? =
        if (nearDistance.isNotNull() &&
            (nearDistance ?: 0.0) > 0 &&
            cityName.isNotNull())
            "$cityName (${distanceUiMapper(DistanceDomainModel(value = nearDistance!!, type = DistanceType.KM))})"
        else null

}
