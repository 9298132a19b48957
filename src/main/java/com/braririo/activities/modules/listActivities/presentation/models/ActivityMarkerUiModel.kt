/*
 * Holds one activity's map-marker state: the mapped activity info with its coordinates, icon name
 * and address. The marker, icon name and selection flag are mutable so they can be updated in
 * place.
 */
package com.braririo.activities.modules.listActivities.presentation.models

import com.braririo.coreActivities.modules.activities.presentation.models.ActivityInfoUiModel
import com.braririo.core_base.location.presentation.models.ActivityMapMarkerUiModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

data class ActivityMarkerUiModel(
    val activity: ActivityInfoUiModel,
    override val latLng: LatLng,
    override var marker: Marker? = null,
    override var iconName: String,
    override val address: String = "",
    override var isSelected: Boolean = false,
) : ActivityMapMarkerUiModel(){
    /**
     * Reads favourite status from the wrapped activity info on each call.
     */
    fun isFavourite() = activity.isFavourite()
    fun toggleFavourite() {}
}
