/*
 * Puts a Google map in a child SupportMapFragment and, once the map is ready, loads data through
 * MapActivitiesViewModel and draws two marker sets: activities from a StateFlow and guide pages
 * from LiveData, plus one chip per page category to filter the pages. Each set is kept in a field,
 * so its markers can be removed before a redraw and restyled when selection changes. A marker
 * click updates selection across both sets. The map-settings overrides go through mapView, so they
 * do nothing while the map is not ready.
 */
package com.braririo.modules.map_activities.presentation

import android.annotation.SuppressLint
import com.braririo.activities.modules.listActivities.presentation.models.ActivityMarkerUiModel
import com.braririo.app.R
import com.braririo.app.databinding.FragmentMapActivitiesBinding
import com.braririo.core_base.commons.sharedPreferences.NewSharedPreferencesManager
import com.braririo.core_base.location.presentation.models.LocationUiModel
import com.braririo.core_base.presentation.fragments.AbsBaseMapFragment
import com.braririo.core_base.presentation.models.BaseMapMarkerUiModel
import com.braririo.modules.map_activities.presentation.models.PageMarkerUiModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Home's map tab: the city's activities and the guide's pages on a Google map, the pages narrowed
 * to a category by the chips above it.
 */
@AndroidEntryPoint(AbsBaseMapFragment::class)
class MapActivitiesFragment : Hilt_MapActivitiesFragment<FragmentMapActivitiesBinding, MapActivitiesViewModel, LatLng, Marker, GoogleMap, SupportMapFragment>() {

    @Inject
    lateinit var sharedPreferencesManager: NewSharedPreferencesManager

    /**
     * Activity markers now on the map, each holding its Marker; the old ones are removed before a
     * new non-empty list replaces them.
     */
    private var activityMarkers: List<ActivityMarkerUiModel> = emptyList()
    /**
     * Page markers now on the map, replaced whole on each pageMarkers change.
     */
    private var pageMarkers: List<PageMarkerUiModel> = emptyList()

    override fun getViewBinding() = FragmentMapActivitiesBinding.inflate(layoutInflater)

    override fun isSameViewModelAsActivity() = false

    override fun getSharedPreferences() = sharedPreferencesManager

    override fun getMapId() = R.id.mapActivities

    override fun initMapView() {
        // Reuses a SupportMapFragment already in the container, as after recreation, otherwise
        // adds a new one. commitNow attaches it before getMapAsync is called on it.
        val fragment = childFragmentManager.findFragmentById(getMapId()) as? SupportMapFragment
            ?: SupportMapFragment.newInstance().also {
                childFragmentManager.beginTransaction().replace(getMapId(), it).commitNow()
            }
        mapFragment = fragment
        // Everything below waits for the map, because the settings and addMarker go through
        // mapView, and a marker added while it is null is simply not drawn.
        fragment.getMapAsync { map ->
            mapView = map
            setupMapToolbar()
            setupZoomControls()
            setupUiCompass()
            setMinMaxZoomMap()
            setOnMarkerClickListener()
            // Starts the page refresh and the activity search, with city_name_search as the city
            // slug.
            viewModel.loadMap(getString(R.string.city_name_search))
            // Rebuilds all chips on each new category list. Checking a chip selects its category.
            // Unchecking one goes back to all categories only when no chip stays checked;
            // otherwise the last category selected stays in force.
            viewModel.categories.observe(viewLifecycleOwner) { categories ->
                binding.chipGroupCategories.removeAllViews()
                categories.forEach { category ->
                    binding.chipGroupCategories.addView(Chip(requireContext()).apply {
                        text = getString(R.string.map_category, category.number)
                        isCheckable = true
                        setOnCheckedChangeListener { _, isChecked ->
                            if (isChecked) viewModel.selectCategory(category.number)
                            else if (binding.chipGroupCategories.checkedChipIds.isEmpty()) viewModel.selectCategory(null)
                        }
                    })
                }
            }
            // Old page markers leave the map before the new list is drawn, so a category change
            // leaves no stale pins.
            viewModel.pageMarkers.observe(viewLifecycleOwner) { pages ->
                pageMarkers.forEach { it.marker?.remove() }
                pageMarkers = pages
                pages.forEach { addMarker(it) }
            }
        }
    }

    /**
     * Nothing collected here; activities come through collectLifecycleStateFlows and pages through
     * LiveData.
     */
    override fun collectStateDataFlows() {}

    override fun collectLifecycleStateFlows(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            viewModel.activityMarkers.collect { markers ->
                if (mapView == null || markers.isEmpty()) return@collect
                activityMarkers.forEach { it.marker?.remove() }
                activityMarkers = markers
                markers.forEach { addMarker(it, it.isFavourite()) }
                // Frames all activity markers. This line is reached only with a non-empty list,
                // which LatLngBounds' builder needs to build.
                animateCameraFromMarkers(markers)
            }
        }
    }

    override fun setOnMarkerClickListener() {
        // Every marker on this map, activity or page, goes through onMarkerClick.
        mapView?.setOnMarkerClickListener { onMarkerClick(it) }
    }

    /** The marker clicked is shown selected, the one selected before is not any more. */
    override fun onMarkerClick(markerClicked: Marker): Boolean {
        (activityMarkers + pageMarkers).forEach { marker ->
            val isSelected = marker.marker == markerClicked
            // Only markers whose state changes get a new icon. With one marker selected, a click
            // redraws just the old and the new selection.
            if (marker.isSelected != isSelected) {
                marker.isSelected = isSelected
                // Page markers are never drawn as favourites.
                updateMarker(marker, (marker as? ActivityMarkerUiModel)?.isFavourite() == true)
            }
        }
        // False lets the map also do its default action of moving to the marker and showing its
        // info window.
        return false
    }

    override fun getLatLng(latitude: Double, longitude: Double) = LatLng(latitude, longitude)

    override fun setMapToolbarEnabled(enabled: Boolean) {
        mapView?.uiSettings?.isMapToolbarEnabled = enabled
    }

    /**
     * False while the map is not ready.
     */
    override fun isMapToolbarEnabled() = mapView?.uiSettings?.isMapToolbarEnabled == true

    override fun setUiCompassEnabled(isVisible: Boolean) {
        mapView?.uiSettings?.isCompassEnabled = isVisible
    }

    override fun setZoomControlsEnabled(isVisible: Boolean) {
        mapView?.uiSettings?.isZoomControlsEnabled = isVisible
    }

    override fun isZoomControlsEnabled() = mapView?.uiSettings?.isZoomControlsEnabled == true

    override fun isUiCompassEnabled() = mapView?.uiSettings?.isCompassEnabled == true

    override fun setMinMaxZoomMap(minZoom: Float, maxZoom: Float) {
        // Preferences limit how far the user can zoom; they are skipped while the map is null.
        mapView?.setMinZoomPreference(minZoom)
        mapView?.setMaxZoomPreference(maxZoom)
    }

    override fun setupMapToolbar() = setMapToolbarEnabled(false)

    override fun setupZoomControls() = setZoomControlsEnabled(true)

    override fun setupUiCompass() = setUiCompassEnabled(true)

    override fun addMarker(mapMarker: BaseMapMarkerUiModel<LatLng, Marker>, isFavourite: Boolean) {
        val options = MarkerOptions().position(mapMarker.latLng).title(titleOf(mapMarker))
        // When getBitmapIcon gives no bitmap for the icon name, the map's default marker icon is
        // used.
        getBitmapIcon(mapMarker.iconName, mapMarker.isSelected, isFavourite)?.let { options.icon(BitmapDescriptorFactory.fromBitmap(it)) }
        // The tag points back to the UI model and the model keeps the Marker, so later removal and
        // icon changes go through the model. With no map, the model's marker becomes null.
        mapMarker.marker = mapView?.addMarker(options)?.apply { tag = mapMarker }
    }

    override fun updateMarker(mapMarker: BaseMapMarkerUiModel<LatLng, Marker>, isFavourite: Boolean) {
        // Redraws only the icon; the position and title set in addMarker stay.
        getBitmapIcon(mapMarker.iconName, mapMarker.isSelected, isFavourite)?.let {
            mapMarker.marker?.setIcon(BitmapDescriptorFactory.fromBitmap(it))
        }
    }

    override fun animateCameraFromMarkers(markerList: List<BaseMapMarkerUiModel<LatLng, Marker>>, offset: Float) {
        val bounds = LatLngBounds.builder().apply { markerList.forEach { include(it.latLng) } }.build()
        // The padding is a share of the screen width. For example, an offset of 0.1 on a
        // 1080-pixel screen leaves 108 pixels around the bounds.
        mapView?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, (resources.displayMetrics.widthPixels * offset).toInt()))
    }

    override fun animateCamera(latLng: LatLng, zoom: Float) {
        mapView?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
    }

    /**
     * Converts the location model to a LatLng and reuses the LatLng overload.
     */
    override fun animateCamera(location: LocationUiModel, zoom: Float) = animateCamera(LatLng(location.latitude, location.longitude), zoom)

    @SuppressLint("MissingPermission")
    override fun whenPermissionIsGranted() {
        // The lint suppression rests on this being called only once location permission is held.
        mapView?.isMyLocationEnabled = true
    }

    /**
     * The marker's title is the activity's name for activity markers, the page title for page
     * markers, and the address for any other kind.
     */
    private fun titleOf(mapMarker: BaseMapMarkerUiModel<LatLng, Marker>) = when (mapMarker) {
        is ActivityMarkerUiModel -> mapMarker.activity.name
        is PageMarkerUiModel -> mapMarker.title
        else -> mapMarker.address
    }
}
