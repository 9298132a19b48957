package com.braririo.modules.map_activities.presentation.models

import com.braririo.core_base.presentation.models.BaseMapMarkerUiModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

/** A guide page on the map. */
data class PageMarkerUiModel(
    val id: Int,
    val title: String,
    override val latLng: LatLng,
    override var marker: Marker? = null,
    override var iconName: String,
    override val address: String = "",
    override var isSelected: Boolean = false,
) : BaseMapMarkerUiModel<LatLng, Marker>()
