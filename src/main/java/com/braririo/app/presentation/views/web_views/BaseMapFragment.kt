/*
 * Hosts a Google MapView inside a CoreBaseFragment, forwards each lifecycle callback to that view
 * and gives subclasses camera helpers. The Bundle captured in onCreateView is passed to
 * MapView.onCreate in setupLayout. initMapView then configures the map asynchronously and, through
 * onMapViewCreated, stores googleMap and calls the subclass's setupMapView. Fixes from
 * locationChanged are cached so the current-location helpers can recenter on them. Every camera
 * helper dereferences the lateinit googleMap, so it must only run after the map callback has
 * assigned it.
 */
package com.braririo.app.presentation.views.web_views

import android.Manifest
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braririo.app.R
import com.braririo.modules.map_activities.data.models.LocationModel
import com.braririo.old_core.app.commons.checkLocationPermissions
import com.braririo.old_core.app.commons.permissions.PermissionModel
import com.braririo.old_core.app.presentation.fragments.CoreBaseFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng

abstract class BaseMapFragment : CoreBaseFragment() {

    /**
     * The zoom bounds are applied in initMapView; DEFAULT_ZOOM is used by the current-location
     * helpers and by the LatLng overload of moveAndAnimateToLocation when no zoom is given.
     */
    interface MapZoom {
        companion object {
            const val MIN_ZOOM = 0f
            const val MAX_ZOOM = 20f
            const val DEFAULT_ZOOM = 14f
        }
    }

    protected var mapView: MapView? = null
    protected lateinit var googleMap: GoogleMap
    protected var lastLatLng: LatLng? = null
    /**
     * Last fix from locationChanged; while it is null, hasLastLocation is false and both
     * current-location helpers do nothing.
     */
    private var lastMapLocation: Location? = null
    private var permissionsReady = false
    private var isVisibleForUser = false
    /**
     * Only onMapViewCreated sets this to true, so onBecomesVisible notifies the subclass only once
     * the map is ready.
     */
    private var animateCamera = false
    private var savedInstanceState: Bundle? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept because MapView.onCreate is called later, in setupLayout, and needs this bundle.
        this.savedInstanceState = savedInstanceState
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // region LifeCycle

    override fun onStart() {
        // MapView depends on its owner forwarding lifecycle calls; the ?. skips them while the
        // view has not been found.
        mapView?.onStart()
        super.onStart()
    }

    override fun onResume() {
        mapView?.onResume()
        super.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
        // Cleared on pause; it is set again by onBecomesVisible or setVisibleForUser.
        isVisibleForUser = false
        super.onPause()
    }

    override fun onStop() {
        mapView?.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        mapView?.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        mapView?.onLowMemory()
        super.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        mapView?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    // endregion

    override fun onCreateFragment() {

        // The layout returned by contentView must contain viewContentMap, or mapView stays null
        // and every forwarded call is skipped.
        withViews(contentView())
        withPermissions(
                PermissionModel(Manifest.permission.ACCESS_FINE_LOCATION),
                PermissionModel(Manifest.permission.ACCESS_COARSE_LOCATION)
        )
    }

    override fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: Boolean) {
        this.permissionsReady = permissionsReady

        mapView = view.findViewById(R.id.viewContentMap)
        // This must precede getMapAsync in initMapView, and it lets the map restore its state from
        // the saved bundle.
        mapView?.onCreate(savedInstanceState)

        initMapView()
    }

    override fun onBecomesVisible() {
        super.onBecomesVisible()
        this.isVisibleForUser = true

        // If the map is not ready yet, becoming visible does not notify the subclass, and nothing
        // in this class repeats the call later.
        if (animateCamera) {
            onBecomesMapVisible()
        }

    }

    override fun locationChanged(location: Location) {
        super.locationChanged(location)
        this.lastMapLocation = location
        location?.run {
            this@BaseMapFragment.lastLatLng = LatLng(this.latitude, this.longitude)
        }
    }

    private fun initMapView() {
        // The map is configured inside the callback because GoogleMap only becomes available
        // asynchronously. The 0–20 range clamps later camera moves, so a requested zoom of 25 ends
        // at 20.
        mapView?.getMapAsync { googleMap ->

            googleMap.setMinZoomPreference(MapZoom.MIN_ZOOM)
            googleMap.setMaxZoomPreference(MapZoom.MAX_ZOOM)

            googleMap.isIndoorEnabled = true

            googleMap.uiSettings.isIndoorLevelPickerEnabled = true
            googleMap.uiSettings.isMyLocationButtonEnabled = false
            googleMap.uiSettings.isCompassEnabled = true
            googleMap.uiSettings.isRotateGesturesEnabled = true
            googleMap.uiSettings.isScrollGesturesEnabled = true
            googleMap.uiSettings.isTiltGesturesEnabled = true
            googleMap.uiSettings.isZoomGesturesEnabled = true

            // The my-location layer needs location permission at runtime, so it is switched on
            // only after the check passes.
            if (requireActivity().checkLocationPermissions(permissions)) {
                googleMap.isMyLocationEnabled = true
            }

            this.googleMap = googleMap

            // The second async request runs onMapViewCreated after googleMap is assigned above,
            // which hands the map to the subclass.
            mapView?.getMapAsync {
                onMapViewCreated(it)
            }

        }
    }

    private fun onMapViewCreated(googleMap: GoogleMap) {
        this.googleMap = googleMap
        this.animateCamera = true

        setupMapView()
    }

    protected fun moveToLatLng(latitude: Double, longitude: Double, zoom: Float) {
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), zoom))
    }

    protected fun moveToCurrentLocation() {
        // With no cached fix nothing moves; otherwise lastLatLng is refreshed before the camera
        // jumps to zoom 14.
        lastMapLocation?.run {
            this@BaseMapFragment.lastLatLng = LatLng(this.latitude, this.longitude)
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    this@BaseMapFragment.lastLatLng!!, MapZoom.DEFAULT_ZOOM))
        }
    }

    protected fun moveAndAnimateToCurrentLocation() {
        lastMapLocation?.run {
            this@BaseMapFragment.lastLatLng = LatLng(this.latitude, this.longitude)
            // Same as moveToCurrentLocation, except that the camera animates instead of jumping.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    this@BaseMapFragment.lastLatLng!!, MapZoom.DEFAULT_ZOOM))
        }
    }

    protected fun moveAndAnimateToLocation(location: LocationModel) {
        moveAndAnimateToLocation(LatLng(location.latitude, location.longitude))
    }

    protected fun moveAndAnimateToLocation(latitude: Double, longitude: Double, zoom: Float) {
        moveAndAnimateToLocation(LatLng(latitude, longitude), zoom)
    }

    @JvmOverloads
    protected fun moveAndAnimateToLocation(latLng: LatLng, zoom: Float = MapZoom.DEFAULT_ZOOM) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
    }

    protected fun hasLastLocation() = lastMapLocation != null

    protected fun setMapType(mapType: Int) {
        // Codes other than 0, 1 and 2 leave the map type unchanged; for example, 3 does nothing.
        when (mapType) {
            0 -> googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            1 -> googleMap.mapType = GoogleMap.MAP_TYPE_HYBRID
            2 -> googleMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
        }
    }

    protected fun setVisibleForUser() {
        this.isVisibleForUser = true
    }

    protected abstract fun contentView(): Int
    protected abstract fun onMapVisible()
    protected abstract fun setupMapView()
    protected abstract fun onBecomesMapVisible()
}
