/*
 * Drives a fragment's setup from its lifecycle. onCreate calls onCreateFragment to record the
 * layout and permissions, and onCreateView inflates that layout. onViewCreated then either calls
 * setupLayout at once or first asks for the missing permissions and calls it from the result.
 * onResume starts location updates when a location permission was listed and granted, and onPause
 * stops them, so locationChanged fires only between the two.
 */
package com.braririo.old_core.app.presentation.fragments

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.braririo.old_core.app.commons.permissions.PermissionModel

/**
 * Base of the old fragments. In [onCreateFragment] a subclass names its layout ([withViews]) and
 * the permissions it needs ([withPermissions]); once the view exists and the permissions have been
 * asked for, [setupLayout] runs. With a location permission granted, [locationChanged] receives
 * the location while the fragment is resumed.
 */
abstract class CoreBaseFragment : Fragment() {

    /**
     * Zero means no layout was set, and onCreateView then falls back to Fragment's default.
     */
    @LayoutRes
    private var layoutRes: Int = 0

    protected var permissions: List<PermissionModel> = emptyList()
        private set

    /**
     * Registered as a field so it exists before the fragment is created, as
     * registerForActivityResult requires. permissionsReady is true only when every permission
     * asked for was granted, and an empty result also counts as true. If the view is gone when the
     * result arrives, setupLayout is not called.
     */
    private val permissionsRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            view?.let { setupLayout(it, layoutInflater, result.values.all { granted -> granted }) }
        }

    /**
     * Kept as one instance so onPause removes the same listener that onResume registered.
     */
    private val locationListener = LocationListener { locationChanged(it) }

    protected open fun onCreateFragment() {}

    protected abstract fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: Boolean)

    /** Called when the fragment is shown to the user (for example as the current page). */
    open fun onBecomesVisible() {}

    /** Called when the fragment stops being the one shown. */
    open fun onBecomesHidden() {}

    open fun locationChanged(location: Location) {}

    protected fun withViews(@LayoutRes layout: Int) {
        layoutRes = layout
    }

    protected fun withPermissions(vararg permissions: PermissionModel) {
        this.permissions = permissions.toList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreateFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (layoutRes != 0) inflater.inflate(layoutRes, container, false)
        else super.onCreateView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Example: with camera granted and fine location not, only fine location is asked for.
        val missing = permissions.map { it.permission }.filterNot(::isGranted)
        if (missing.isEmpty()) {
            setupLayout(view, layoutInflater, true)
        } else {
            permissionsRequest.launch(missing.toTypedArray())
        }
    }

    @SuppressLint("MissingPermission")
    override fun onResume() {
        super.onResume()
        // Fragments that listed no location permission skip all location work.
        if (permissions.none { it.permission == android.Manifest.permission.ACCESS_FINE_LOCATION ||
                    it.permission == android.Manifest.permission.ACCESS_COARSE_LOCATION }) return
        val locationManager = requireContext().getSystemService(LocationManager::class.java) ?: return
        // A granted fine location picks GPS and coarse alone picks the network provider; with
        // neither granted there are no updates.
        val provider = when {
            isGranted(android.Manifest.permission.ACCESS_FINE_LOCATION) -> LocationManager.GPS_PROVIDER
            isGranted(android.Manifest.permission.ACCESS_COARSE_LOCATION) -> LocationManager.NETWORK_PROVIDER
            else -> return
        }
        // A device without the chosen provider gets neither the last location nor updates.
        // Otherwise the last known location, if any, is delivered first, then updates limited by
        // LOCATION_INTERVAL_MS and LOCATION_DISTANCE_M.
        if (provider in locationManager.allProviders) {
            locationManager.getLastKnownLocation(provider)?.let { locationChanged(it) }
            locationManager.requestLocationUpdates(provider, LOCATION_INTERVAL_MS, LOCATION_DISTANCE_M, locationListener)
        }
    }

    override fun onPause() {
        requireContext().getSystemService(LocationManager::class.java)?.removeUpdates(locationListener)
        super.onPause()
    }

    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    private companion object {
        const val LOCATION_INTERVAL_MS = 10_000L
        const val LOCATION_DISTANCE_M = 10f
    }
}
