/*
 * Base fragment that shows a small map of type MAP centred on one coordinate. setupView calls
 * initMapView, and the subclass hands its map to whenMapReady once the map is available.
 * whenMapReady runs the subclass setup, applies the zoom bounds, then adds a marker using
 * latitude, longitude, zoom and title. When the map is null or the coordinate is rejected, the map
 * layout is hidden instead. The fragment uses its own CoreSmallMapViewModel rather than the
 * activity's, and it collects no flows.
 */
package com.braririo.old_core.newModules.maps.presentation

import android.graphics.Bitmap
import com.braririo.coreBase.R
import com.braririo.kosmo.getBitmap
import com.braririo.kosmo.gone
import com.braririo.oldCore.databinding.FragmentSmallMapBinding
import com.braririo.old_core.newApp.presentation.fragments.CoreBaseBindingFragment
import kotlinx.coroutines.CoroutineScope

abstract class CoreAbsSmallMapFragment<MAP> : CoreBaseBindingFragment<FragmentSmallMapBinding,
        CoreSmallMapViewModel>() {

    /**
     * Nullable map instance, left for subclasses to assign.
     */
    protected var map: MAP? = null

    /**
     * MIN_ZOOM and MAX_ZOOM are the default bounds for setMinMaxZoomMap, and DEFAULT_ZOOM is a
     * typical marker zoom.
     */
    enum class Zoom(val value: Float){
        DEFAULT_ZOOM(16f),
        MIN_ZOOM(0f),
        MAX_ZOOM(20f)
    }

    override fun getViewModelClass(): Class<CoreSmallMapViewModel> {
        return CoreSmallMapViewModel::class.java
    }

    override fun collectStateDataFlows() {}

    override fun collectLifecycleStateFlows(scope: CoroutineScope) {}

    override fun getViewBinding(): FragmentSmallMapBinding {
        return FragmentSmallMapBinding.inflate(layoutInflater)
    }

    override fun isSameViewModelAsActivity(): Boolean {
        return false
    }

    override fun setupView() {
        initMapView()
    }

    protected fun whenMapReady(map: MAP?, setupMap: (MAP) -> Unit){
        // The subclass setup runs first, so the zoom bounds and the marker are applied to a map
        // that is already configured.
        if (map != null) {
            setupMap(map)
            setMinMaxZoomMap()
            ifMarkerValid(latitude, longitude){ lat, lng ->
                addMarker(lat, lng, zoom, title)
            }
        } else {
            binding.mapLayout.gone()
        }
    }

    abstract fun initMapView()

    abstract fun setMinMaxZoomMap(
        minZoom: Float = Zoom.MIN_ZOOM.value,
        maxZoom: Float = Zoom.MAX_ZOOM.value,
    )

    protected abstract val latitude: Double
    protected abstract val longitude: Double
    protected abstract val zoom: Float
    protected abstract val title: String

    protected fun ifMarkerValid(
        latitude: Double?,
        longitude: Double?,
        setup: (lat: Double, lng: Double) -> Unit
    ) {
        // Rejects nulls and the exact point 0,0. For example, (0.0, 12.5) passes because only one
        // coordinate is zero, while (0.0, 0.0) hides the map.
        if (
            latitude != null && longitude != null && (latitude != 0.0 || longitude != 0.0)
        ) {
            setup(latitude, longitude)
        } else {
            binding.mapLayout.gone()
        }
    }

    /**
     * Falls back to the default marker drawable when no icon is given, sized by the default marker
     * height and width dimensions.
     */
    protected fun getBitmapIcon(icon: Int? = null): Bitmap {
        return requireContext().getBitmap(
            icon ?: R.drawable.ic_marker_map,
            R.dimen.icon_marker_height_default,
            R.dimen.icon_marker_width_default
        )
    }

    abstract fun addMarker(
        latitude: Double,
        longitude: Double,
        zoom: Float,
        title: String,
        icon: Bitmap? = null,
    )
}
