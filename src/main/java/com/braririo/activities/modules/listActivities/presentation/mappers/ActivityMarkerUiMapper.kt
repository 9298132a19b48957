/*
 * Builds a map-marker UI model from a parent activity domain model. It combines the activity info
 * from the injected ActivityInfoUiMapper with coordinates, an icon name and a meeting-point
 * address. mapToUiModel maps the activity info first, then reads coordinates through getLatLng,
 * then picks the highest-priority category and turns its icon into a resource-style name through
 * getIconResource. Missing categories, a missing icon or a (0, 0) position stop mapping with a
 * MappingException, and the moreInfo argument is never read.
 */
package com.braririo.activities.modules.listActivities.presentation.mappers

import com.braririo.activities.modules.listActivities.presentation.models.ActivityMarkerUiModel
import com.braririo.coreActivities.modules.listActivities.domain.models.ParentActivityDomainModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.ActivityInfoUiMapper
import com.braririo.core_base.commons.exceptions.MappingException
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.presentation.mappers.BaseUiMapper
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject

class ActivityMarkerUiMapper @Inject constructor(
    private val activityInfoMapper: ActivityInfoUiMapper
) : BaseUiMapper<ParentActivityDomainModel, ActivityMarkerUiModel> {

    override fun mapToUiModel(model: ParentActivityDomainModel, moreInfo: Map<String, Any?>): ActivityMarkerUiModel {
        val activityInfo = activityInfoMapper.mapToUiModel(model)
        val latLng = getLatLng(model)
        // A null or empty categories list makes maxByOrNull return null, which fails mapping under
        // the iconName property, the same key used when the icon itself is missing.
        val categories = model.categories?.maxByOrNull { it.priority }
            ?: throw MappingException("iconName", MappingException.MappingReason.PROPERTY_NULL)
        val iconName = getIconResource(
            categories.icon ?: throw MappingException("iconName", MappingException.MappingReason.PROPERTY_NULL)
        )
        // A missing meeting point gives an empty address instead of failing the mapping.
        val address = model.returnMeetingPoint.orEmpty()

        return ActivityMarkerUiModel(
            activity = activityInfo,
            latLng =  latLng,
            iconName = iconName,
            address = address
        )
    }

    private fun getLatLng(model: ParentActivityDomainModel): LatLng {
        val latLng = LatLng(
            model::latLngLatitude.getOrThrow(),
            model::latLngLongitude.getOrThrow()
        )

        // A position of exactly (0, 0) is treated as missing coordinates
        if (latLng.latitude == 0.0 && latLng.longitude == 0.0) throw MappingException("latLng", MappingException.MappingReason.INVALID_NUMBER)

        return latLng
    }

    /**
     * Hyphens become underscores and an ic_ prefix is added, so for example "map-pin" becomes
     * "ic_map_pin".
     */
    private fun getIconResource(categoryIcon: String): String {
        val name = categoryIcon.replace("-", "_")
        return "ic_$name"
    }
}
