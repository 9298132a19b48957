/*
 * Abstract map marker model that fixes the base types to Google Maps LatLng positions and Marker
 * objects.
 */
package com.braririo.core_base.location.presentation.models

import com.braririo.core_base.presentation.models.BaseMapMarkerUiModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

abstract class ActivityMapMarkerUiModel : BaseMapMarkerUiModel<LatLng, Marker>()
