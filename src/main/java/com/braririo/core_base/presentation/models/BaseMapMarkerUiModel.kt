/*
 * A UI model of a map point, generic over its coordinate and marker types. Marker, icon and
 * selection can change after creation.
 */
package com.braririo.core_base.presentation.models

abstract class BaseMapMarkerUiModel<LATLNG, MARKER> : BaseUiModel() {
    abstract val latLng: LATLNG
    abstract var marker: MARKER?
    abstract var iconName: String
    abstract val address: String
    abstract var isSelected: Boolean
}
