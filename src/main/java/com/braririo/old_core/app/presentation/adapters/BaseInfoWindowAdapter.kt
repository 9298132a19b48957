/*
 * Supplies Google Maps info-window contents for markers whose tag holds a model. The model is read
 * from the marker tag and handed to setCustomMarker, and the view then comes from the parent
 * adapter's getInfoContents.
 */
package com.braririo.old_core.app.presentation.adapters

import android.content.Context
import android.view.View

import androidx.viewbinding.ViewBinding

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.braririo.old_core.newModules.maps.presentation.adapters.CoreBaseInfoWindowAdapter
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

abstract class BaseInfoWindowAdapter<VB : ViewBinding, MODEL : CoreBaseModel>(
    context: Context
) : CoreBaseInfoWindowAdapter<VB, MODEL, Marker>(context), GoogleMap.InfoWindowAdapter {

    @Suppress("UNCHECKED_CAST")
    override fun getInfoContents(marker: Marker?): View? {
        // A null marker, or a tag that is not a CoreBaseModel, yields null.
        val model = marker?.tag as? CoreBaseModel ?: return null

        // The cast to MODEL is unchecked, so a tag of another CoreBaseModel subclass is not caught
        // here.
        setCustomMarker(model as MODEL)

        return super.getInfoContents(marker)
    }

    /**
     * Returning null here makes the map draw its default frame around getInfoContents.
     */
    override fun getInfoWindow(marker: Marker?): View? = null
}
