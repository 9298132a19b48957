/*
 * Provides a generic base for map screens. It holds the map and its hosting fragment, requests the
 * location permission, and turns icon names into sized marker bitmaps, while subclasses supply
 * everything that depends on the map library (markers, camera and UI controls). setupView calls
 * initMapView before setPermissions, so the subclass's map setup runs before the permission
 * request. A denial or a rationale callback writes to one shared "locationPermissionAsked" counter
 * in preferences, and that counter decides whether the permission is requested again.
 */
package com.braririo.core_base.presentation.fragments

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.braririo.coreBase.R
import com.braririo.core_base.commons.extensions.getDrawableByName
import com.braririo.core_base.commons.sharedPreferences.NewCoreSharedPreferencesManager
import com.braririo.core_base.commons.sharedPreferences.NewSharedPreferencesManager
import com.braririo.core_base.commons.sharedPreferences.incrementCounter
import com.braririo.core_base.commons.sharedPreferences.toPrefKey
import com.braririo.core_base.location.presentation.models.LocationUiModel
import com.braririo.core_base.permissions.Permission
import com.braririo.core_base.presentation.models.BaseMapMarkerUiModel
import com.braririo.kosmo.elze
import com.braririo.kosmo.getBitmap
import com.braririo.kosmo.iff
import com.braririo.kosmo.isNull
import kotlinx.coroutines.launch

/**
 * The type parameters LATLNG, MARKER, MAP and MAP_FRAGMENT stay open, so this class never touches
 * a map API directly and only passes these values to abstract methods.
 */
abstract class AbsBaseMapFragment<VB : ViewBinding, VM : ViewModel, LATLNG, MARKER, MAP, MAP_FRAGMENT> :
    BaseBindingFragment<VB, VM>() {

    companion object {
        /**
         * This code is passed to requestPermissions, but the permission callbacks below ignore the
         * requestCode they receive.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 90
        private const val SUFFIX_OFF = "_off"
        private const val SUFFIX_ON = "_on"
        private const val FAVOURITE_ICON_NAME = "ic_favourite_braririo"
        private const val DEFAULT_ICON_NAME = "ic_visita_guiada_free_tours"
    }

    /**
     * Both references start as null, and nothing in this class assigns them.
     */
    protected var mapView: MAP? = null
    protected var mapFragment: MAP_FRAGMENT? = null

    override fun setupView() {
        initMapView()
        setPermissions()
    }

    protected abstract fun getSharedPreferences(): NewSharedPreferencesManager

    protected fun setPermissions() {
        requestPermissions(LOCATION_PERMISSION_REQUEST_CODE, Permission.Location)
    }

    abstract fun getMapId(): Int

    abstract fun initMapView()

    abstract fun setOnMarkerClickListener()

    abstract fun onMarkerClick(markerClicked: MARKER): Boolean

    abstract fun getLatLng(latitude: Double, longitude: Double): LATLNG

    /**
     * The cast throws ClassCastException unless the drawable is a BitmapDrawable, and the result
     * always uses the default (unselected, non-favourite) dimensions.
     */
    private fun buildMarkerFromPNG(icon: Int): Bitmap {
        val height =
            this.resources.getDimensionPixelOffset(R.dimen.icon_marker_height_default)
        val width = this.resources.getDimensionPixelOffset(R.dimen.icon_marker_width_default)
        val drawable = resources.getDrawable(icon)
        return Bitmap.createScaledBitmap(
            (drawable as BitmapDrawable).bitmap,
            width,
            height,
            false
        )
    }

    protected fun getBitmapIcon(
        iconName: String,
        isSelected: Boolean = false,
        isFavourite: Boolean = false
    ): Bitmap? {
        var marker: Bitmap? = null
        // The favourite flag takes priority over selection. For example, iconName "museum" gives
        // "museum_on" when selected and "museum_off" when not, but "ic_favourite_braririo"
        // whenever isFavourite is true.
        val suffix = when {
            (isFavourite) -> FAVOURITE_ICON_NAME
            (!isFavourite && isSelected) -> "${iconName}$SUFFIX_ON"
            (!isFavourite && !isSelected) -> "${iconName}$SUFFIX_OFF"
            else -> null
        }
        // Each pair holds the height dimension id first and the width second, matching the
        // argument order passed to getBitmap below.
        val pair = when {
            (isFavourite && isSelected) -> Pair(
                R.dimen.icon_marker_fav_height_selected,
                R.dimen.icon_marker_fav_width_selected
            )
            (isFavourite && !isSelected) -> Pair(
                R.dimen.icon_marker_fav_height_default,
                R.dimen.icon_marker_fav_width_default
            )
            (!isFavourite && isSelected) -> Pair(
                R.dimen.icon_marker_height_selected,
                R.dimen.icon_marker_width_selected
            )
            (!isFavourite && !isSelected) -> Pair(
                R.dimen.icon_marker_height_default,
                R.dimen.icon_marker_width_default
            )
            else -> null
        }
        if (!suffix.isNull() && !pair.isNull()) {
            // A name with no matching drawable raises Resources.NotFoundException, which leads to
            // the fallback branch. Any other exception is swallowed, and the method returns null.
            try {
                val icon = getDrawableByName(
                    resources,
                    suffix!!,
                    requireContext().packageName
                )
                marker = requireContext().getBitmap(
                    icon,
                    pair!!.first,
                    pair.second
                )
            } catch (notFound: Resources.NotFoundException) {
                // Fall back to the default icon when the requested one does not exist
                val icon = getDrawableByName(
                    resources,
                    "${DEFAULT_ICON_NAME}${isSelected.iff { SUFFIX_ON }.elze { SUFFIX_OFF }}",
                    requireContext().packageName
                )
                // The fallback keeps the size pair chosen above. A missing favourite icon is
                // therefore drawn as "ic_visita_guiada_free_tours_on" or "_off", but at favourite
                // dimensions. If this fallback lookup also fails, its exception leaves the method,
                // because the sibling catch does not cover it.
                marker = requireContext().getBitmap(
                    icon,
                    pair!!.first,
                    pair.second
                )
            } catch (e: Exception) {
            }
        }
        return marker
    }

    abstract fun setMapToolbarEnabled(enabled: Boolean)

    abstract fun isMapToolbarEnabled(): Boolean

    abstract fun setUiCompassEnabled(isVisible: Boolean)

    abstract fun setZoomControlsEnabled(isVisible: Boolean)

    abstract fun isZoomControlsEnabled(): Boolean

    abstract fun isUiCompassEnabled(): Boolean

    /**
     * When called without arguments, the zoom range is limited to 0f–20f from Zoom.
     */
    abstract fun setMinMaxZoomMap(minZoom: Float = Zoom.MIN_ZOOM.value, maxZoom: Float = Zoom.MAX_ZOOM.value)

    abstract fun setupMapToolbar()

    abstract fun setupZoomControls()

    abstract fun setupUiCompass()

    abstract fun addMarker(
        mapMarker: BaseMapMarkerUiModel<LATLNG, MARKER>,
        isFavourite: Boolean = false
    )

    abstract fun updateMarker(
        mapMarker: BaseMapMarkerUiModel<LATLNG, MARKER>,
        isFavourite: Boolean = false
    )

    abstract fun animateCameraFromMarkers(
        markerList: List<BaseMapMarkerUiModel<LATLNG, MARKER>>,
        offset: Float = 0.15f
    )

    abstract fun animateCamera(latLng: LATLNG, zoom: Float = Zoom.DEFAULT_ZOOM.value)

    abstract fun animateCamera(location: LocationUiModel, zoom: Float = Zoom.DEFAULT_ZOOM.value)

    /**
     * If several markers have isSelected set, only the first one in list order is returned. The
     * result is null for an empty list or when no marker is selected.
     */
    private fun getMarkerSelected(markerList: List<BaseMapMarkerUiModel<LATLNG, MARKER>>): BaseMapMarkerUiModel<LATLNG, MARKER>? {
        return markerList.firstOrNull { it.isSelected }
    }

    abstract fun whenPermissionIsGranted()

    override fun onPermissionGranted(requestCode: Int) {
        whenPermissionIsGranted()
    }

    override fun onPermissionDenied(requestCode: Int) {
        // The counter update runs asynchronously in the fragment's lifecycle scope. The cast
        // throws if getSharedPreferences returns a manager of another type.
        lifecycleScope.launch {
            (getSharedPreferences() as NewCoreSharedPreferencesManager).incrementCounter("locationPermissionAsked")
        }
    }

    override fun onPermissionShowRational(requestCode: Int) {
        lifecycleScope.launch {
            // A null counter, or a value of 0 or 1, leads to another request. From 2 upward the
            // rationale is ignored. Denials also increment the same key, so both paths move the
            // limit closer.
            val counter =
                getSharedPreferences().get("locationPermissionAsked".toPrefKey(), Int::class.java)

            // Ask again only while the permission has been requested at most twice
            if (counter == null || counter in (0..1)) {
                (getSharedPreferences() as NewCoreSharedPreferencesManager).incrementCounter("locationPermissionAsked")
                // This re-request reuses the same request code, so the cycle can repeat until the
                // counter passes 1.
                setPermissions()
            }
        }
    }

    /**
     * These values provide the default zoom arguments for animateCamera and setMinMaxZoomMap.
     */
    private enum class Zoom(val value: Float) {
        DEFAULT_ZOOM(16f),
        MIN_ZOOM(0f),
        MAX_ZOOM(20f)
    }
}
