package com.braririo.core_base.location.data.repository

import com.braririo.core_base.commons.extensions.getDistanceBetween
import com.braririo.core_base.data.repositories.BaseRepository
import com.braririo.core_base.location.data.models.LocationDataModel
import com.braririo.core_base.location.domain.repositories.AbsBaseLocationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

abstract class AbsBaseLocationRepositoryImpl<PROVIDER> : BaseRepository, AbsBaseLocationRepository {

    /**
     * The channel is unlimited, so send never suspends even when nobody is receiving.
     */
    private val lastLocationChannel: Channel<LocationDataModel?> = Channel(Channel.UNLIMITED)
    private val _lastLocationFlow = MutableStateFlow<LocationDataModel?>(null)
    private lateinit var currentLocation: LocationDataModel

    /**
     * Variable que guarda el cliente de localización para poder hacer llamadas a las localizaciones que se necesiten
     */
    protected var fusedLocationClient: PROVIDER? = null


    override fun getLastLocationChannel(): Channel<LocationDataModel?> {
        return lastLocationChannel
    }

    override fun getLastLocationFlow(): StateFlow<LocationDataModel?> = _lastLocationFlow

    abstract fun removeLocation()

    /**
     * The callback runs only for a change, and currentLocation is stored before it is invoked.
     */
    fun updateLocation(newLat: Double, newLng: Double, locationChangeCallback: (LocationDataModel) -> Unit) {
        val newLocation = LocationDataModel(newLat, newLng)
        if (!isLocationTheSame(newLocation)) {
            this.currentLocation = newLocation
            locationChangeCallback.invoke(newLocation)
        }
    }


    /**
     * Método para comprobar si la nueva localización el usuario es diferente a la que ya tenemos guardada
     * @param lastLocation la nueva localización del usuario
     * @return true si la nueva localización se considera la misma que la guardada (o es inválida), false en otro caso
     */
    private fun isLocationTheSame(lastLocation: LocationDataModel): Boolean {
        // With nothing stored yet, any valid location is accepted and an invalid one rejected.
        if (!::currentLocation.isInitialized) return lastLocation.isInvalidLocation()
        // An invalid reading never replaces a stored location.
        if (lastLocation.isInvalidLocation()) return true
        val distanceBetween = getDistanceBetween(
            currentLocation.latitude, currentLocation.longitude,
            lastLocation.latitude, lastLocation.longitude
        )
        // Moves shorter than MIN_METERS count as no change.
        return distanceBetween < MIN_METERS
    }

    open fun sendLocation(location: LocationDataModel?) {
        // Each call launches its own coroutine, so the order between calls is not guaranteed.
        // Within one call, the flow is updated before the channel.
        CoroutineScope(Dispatchers.IO).launch {
            _lastLocationFlow.emit(location)
            lastLocationChannel.send(location)
        }
    }

    companion object {
        /**
         * 15*60*1000*2 = 1,800,000 ms (30 minutes). This fits in Int before conversion.
         */
        const val DEFAULT_INTERVAL = (15 * 60 * 1000 * 2).toLong()
        /**
         * 5*60*1000 = 300,000 ms (5 minutes).
         */
        const val DEFAULT_FASTEST_INTERVAL = (5 * 60 * 1000).toLong()
        const val MIN_METERS = 10
    }
}
