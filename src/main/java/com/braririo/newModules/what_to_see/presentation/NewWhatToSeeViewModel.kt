/*
 * Holds the state of the what-to-see screen. It loads a page through PageDetailsUseCase into a
 * StateFlow of Loading, Success or Error, keeps the user's last location in a second StateFlow,
 * and saves favourite changes. Distances from the user are written into the page's item objects in
 * place, whichever of the page and the location arrives first. Because the page flow's value is
 * not replaced, observers see new distances only by redrawing when userLocation changes.
 */
package com.braririo.newModules.what_to_see.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braririo.core_base.commons.models.DataResource
import com.braririo.newModules.pageDetails.domain.usecase.PageDetailsUseCase
import com.braririo.newModules.pageDetails.presentation.models.PageCollectionItemUiModel
import com.braririo.newModules.pageDetails.presentation.models.PageDetailsUiModel
import com.google.android.gms.location.LocationServices
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NewWhatToSeeViewModel @Inject constructor(
    private val pageDetailsUseCase: PageDetailsUseCase
) : ViewModel() {

    /**
     * Loading is the initial value and is set again at the start of every load; Error carries no
     * detail of the failure.
     */
    sealed class PageState {
        object Loading : PageState()
        class Success(val page: PageDetailsUiModel) : PageState()
        object Error : PageState()
    }

    private val _pageDetails = MutableStateFlow<PageState>(PageState.Loading)
    val pageDetails: StateFlow<PageState> get() = _pageDetails

    /** The user's last known location, set once the location permission is granted. */
    private val _userLocation = MutableStateFlow<Location?>(null)
    val userLocation: StateFlow<Location?> get() = _userLocation

    fun getPageDetails(pageId: Int) {
        // Resets to Loading first, so a repeated call hides the previous page until the new result
        // arrives.
        _pageDetails.value = PageState.Loading
        viewModelScope.launch {
            pageDetailsUseCase.getPageDetails(pageId).collect {
                _pageDetails.value = if (it is DataResource.Success<*>) {
                    val page = it.data as PageDetailsUiModel
                    // When a location is already known, distances are filled in before Success is
                    // published, so the first render can show them.
                    _userLocation.value?.let { location -> page.setDistances(location) }
                    PageState.Success(page)
                } else {
                    PageState.Error
                }
            }
        }
    }

    /**
     * Permission lint is suppressed here, so this must be called only after location permission
     * has been granted.
     */
    @SuppressLint("MissingPermission")
    fun initCallbackLocation(context: Context) {
        // Reads the provider's cached last location; a null location is ignored and leaves both
        // the page and userLocation unchanged.
        LocationServices.getFusedLocationProviderClient(context).lastLocation
            .addOnSuccessListener { location ->
                location ?: return@addOnSuccessListener
                (_pageDetails.value as? PageState.Success)?.page?.setDistances(location)
                // Distances are written before the location is published, so a collector that
                // reacts to userLocation redraws rows that already hold them.
                _userLocation.value = location
            }
    }

    fun toggleFavourite(item: PageCollectionItemUiModel) {
        // Runs in viewModelScope, so the write is cancelled together with the view model.
        viewModelScope.launch { pageDetailsUseCase.saveFavourite(item) }
    }

    /**
     * Items lacking either coordinate keep their current distance; the others get the
     * straight-line distance to location, in meters.
     */
    private fun PageDetailsUiModel.setDistances(location: Location) {
        collections.forEach { collection ->
            collection.items?.forEach { item ->
                val latitude = item.latitude ?: return@forEach
                val longitude = item.longitude ?: return@forEach
                // distanceBetween writes the distance into result[0] and, only when given a larger
                // array, bearings after it; one slot is enough here.
                val result = FloatArray(1)
                Location.distanceBetween(location.latitude, location.longitude, latitude, longitude, result)
                item.distance = result[0].toDouble()
            }
        }
    }
}
