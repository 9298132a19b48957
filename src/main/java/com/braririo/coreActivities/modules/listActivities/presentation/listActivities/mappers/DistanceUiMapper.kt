/*
 * Renders a distance as localized text. It picks the meters or kilometres string resource by the
 * distance type and formats the value with no decimals.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers

import android.content.Context
import com.braririo.coreBase.R
import com.braririo.core_base.location.domain.models.DistanceDomainModel
import com.braririo.core_base.location.utils.DistanceType
import com.braririo.kosmo.string

class DistanceUiMapper(
    private val context: Context,
    private val numberFormatUiMapper: NumberFormatUiMapper,
) {

    operator fun invoke(
        distance: DistanceDomainModel,
    ): String =
        with(distance) {
            // fromDouble's default FLOOR rounding applies here, so 850.9 meters reads as 850 and
            // 2.9 km reads as 2.
            when (type) {
                DistanceType.METERS ->
                    context.string(R.string.distance_in_meters, numberFormatUiMapper.fromDouble(value, maxFractionDigits = 0))
                DistanceType.KM ->
                    context.string(R.string.distance_in_km, numberFormatUiMapper.fromDouble(value, maxFractionDigits = 0))
            }
        }

}
