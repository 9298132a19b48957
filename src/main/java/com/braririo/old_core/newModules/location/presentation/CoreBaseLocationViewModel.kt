/*
 * Abstract view model that tracks the device position for subclasses working with a location
 * provider of type PROVIDER. A subclass sets up its provider in initCallbackLocation and passes
 * each raw Location to initCollectLocation. initCollectLocation stores the position as a
 * CoreLocationModel and publishes LocationChange or InvalidLocation on locationStatus, which
 * starts as NotStarted. currentLocation gives subclasses the stored value only when it is set and
 * valid.
 */
package com.braririo.old_core.newModules.location.presentation

import android.content.Context
import android.location.Location
import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import com.braririo.old_core.modules.location.data.CoreLocationModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class CoreBaseLocationViewModel<PROVIDER> : CoreBaseViewModel() {

    companion object {
        /**
         * Equal to one minute (60000 ms), and the fastest interval to five seconds (5000 ms).
         */
        const val DEFAULT_INTERVAL = 1000L * 60L
        const val DEFAULT_FASTEST_INTERVAL = 1000L * 5L
    }

    protected var fusedLocationClient: PROVIDER? = null
    private lateinit var _currentLocation: CoreLocationModel
    protected val currentLocation: CoreLocationModel?
        get() = if (::_currentLocation.isInitialized && !_currentLocation.isInvalidLocation()) _currentLocation else null
    private val _locationStatus: MutableStateFlow<LocationState> = MutableStateFlow(LocationState.NotStarted)
    val locationStatus: StateFlow<LocationState> get() = _locationStatus

    abstract fun initCallbackLocation(context: Context)

    protected fun initCollectLocation(location: Location?){
        // A null location is still stored, with NaN latitude and longitude, instead of being
        // skipped.
        _currentLocation = CoreLocationModel(
            location?.latitude ?: Double.NaN,
            location?.longitude ?: Double.NaN
        )
        launchDefault {
            // The emitted state is chosen from the model just stored: a valid one is wrapped in
            // LocationChange, anything else becomes InvalidLocation.
            _locationStatus.emit(
                if (isValidLocation()){
                    LocationState.LocationChange(_currentLocation)
                } else {
                    LocationState.InvalidLocation
                }
            )
        }
    }

    /**
     * Replaces the stored location without emitting on locationStatus, so only the given callback
     * learns of the change.
     */
    fun updateLocation(coreLocationModel: CoreLocationModel, locationChangeCallback: (CoreLocationModel) -> Unit){
        _currentLocation = coreLocationModel
        locationChangeCallback(_currentLocation)
    }

    private fun isLocationTheSame(location: CoreLocationModel): Boolean{
        return if (::_currentLocation.isInitialized) {
            location.isInvalidLocation() || _currentLocation.getDistance(location.latitude, location.longitude)?.let { distance ->
                distance < 10
            } ?: true
        } else {
            location.isInvalidLocation()
        }
    }

    protected fun isValidLocation(): Boolean{
        return _currentLocation.isValidLocation()
    }

    sealed class LocationState{
        object InvalidLocation: LocationState()
        data class LocationChange(val location: CoreLocationModel): LocationState()
        object NotStarted: LocationState()
    }
}
