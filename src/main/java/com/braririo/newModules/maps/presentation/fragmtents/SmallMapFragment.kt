/*
 * Google Maps version of CoreAbsSmallMapFragment. newInstance writes the place, title and zoom
 * into the arguments, and the overridden properties read them back. initMapView attaches a
 * SupportMapFragment child and stores the GoogleMap once it is ready. setMinMaxZoomMap and
 * addMarker work on that stored map and have no effect while it is still null.
 */
package com.braririo.newModules.maps.presentation.fragmtents

import android.graphics.Bitmap
import androidx.core.os.bundleOf
import com.braririo.old_core.newModules.maps.presentation.CoreAbsSmallMapFragment
import com.braririo.oldCore.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/** A small Google map with one marker: the place given in the arguments. */
class SmallMapFragment : CoreAbsSmallMapFragment<GoogleMap>() {

    companion object {
        private const val KEY_LATITUDE = "KEY_LATITUDE"
        private const val KEY_LONGITUDE = "KEY_LONGITUDE"
        private const val KEY_ZOOM = "KEY_ZOOM"
        private const val KEY_TITLE = "KEY_TITLE"

        /**
         * When no zoom is given it defaults to Zoom.DEFAULT_ZOOM.value.
         */
        fun newInstance(latitude: Double, longitude: Double, title: String, zoom: Float = Zoom.DEFAULT_ZOOM.value) =
            SmallMapFragment().apply {
                // Keeping the values in arguments means they survive recreation, and the getters
                // below read them from there each time.
                arguments = bundleOf(KEY_LATITUDE to latitude, KEY_LONGITUDE to longitude, KEY_ZOOM to zoom, KEY_TITLE to title)
            }
    }

    override val latitude: Double get() = requireArguments().getDouble(KEY_LATITUDE)
    override val longitude: Double get() = requireArguments().getDouble(KEY_LONGITUDE)
    override val zoom: Float get() = requireArguments().getFloat(KEY_ZOOM)
    /**
     * A missing title reads as an empty string.
     */
    override val title: String get() = requireArguments().getString(KEY_TITLE).orEmpty()

    override fun initMapView() {
        // An existing child map fragment is reused after recreation. Otherwise a new one is
        // attached with commitNow, so it is in place before getMapAsync is called.
        val fragment = childFragmentManager.findFragmentById(R.id.viewContentMap) as? SupportMapFragment
            ?: SupportMapFragment.newInstance().also {
                childFragmentManager.beginTransaction().replace(R.id.viewContentMap, it).commitNow()
            }
        // The ready map is passed to whenMapReady together with a block that stores it in map.
        fragment.getMapAsync { googleMap -> whenMapReady(googleMap) { map = it } }
    }

    override fun setMinMaxZoomMap(minZoom: Float, maxZoom: Float) {
        map?.setMinZoomPreference(minZoom)
        map?.setMaxZoomPreference(maxZoom)
    }

    override fun addMarker(latitude: Double, longitude: Double, zoom: Float, title: String, icon: Bitmap?) {
        val latLng = LatLng(latitude, longitude)
        // If no icon is given, the marker uses getBitmapIcon().
        map?.addMarker(MarkerOptions().position(latLng).title(title).icon(BitmapDescriptorFactory.fromBitmap(icon ?: getBitmapIcon())))
        // The camera jumps to the marker at the given zoom without animating.
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
    }
}
