package com.braririo.stubs.gms

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Handler
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/**
 * Stand-in for the device's location and Google Play services' fused location and geofencing
 * (which need Google Play services on a device): the shadows of FusedLocationProviderClient,
 * GeofencingClient and GeofencingEvent report the location set here (by a test, or by the start
 * command's -Drun.location=LAT,LNG) to the callbacks the app registers, and fire the app's
 * geofences that hold it.
 */
object LocationStandIn {

    private const val EXTRA_TRANSITION = "standin.geofence.transition"
    private const val EXTRA_REQUEST_IDS = "standin.geofence.request_ids"

    var location: Location? = System.getProperty("run.location")?.takeIf { it.isNotBlank() }?.split(",")
        ?.let { (lat, lng) -> location(lat.trim().toDouble(), lng.trim().toDouble()) }
        private set

    internal val callbacks = mutableMapOf<LocationCallback, Looper>()
    internal val geofences = mutableMapOf<String, Pair<Geofence, PendingIntent>>()
    private val inside = mutableSetOf<String>()

    /** The device is now at [latitude], [longitude]: location callbacks hear of it, geofences entered fire. */
    @Synchronized
    fun moveTo(latitude: Double, longitude: Double) {
        val at = location(latitude, longitude)
        location = at
        callbacks.forEach { (callback, looper) -> deliver(callback, looper) }
        checkGeofences()
    }

    /** Forgets the location, the callbacks and the geofences (a new device, for the next test). */
    @Synchronized
    fun reset() {
        location = null
        callbacks.clear()
        geofences.clear()
        inside.clear()
    }

    internal fun deliver(callback: LocationCallback, looper: Looper) {
        val at = location ?: return
        Handler(looper).post { callback.onLocationResult(LocationResult.create(listOf(at))) }
    }

    /** Registers [fences] to fire through [pendingIntent], each entered at once if it holds the location. */
    @Synchronized
    internal fun addGeofences(fences: List<Geofence>, pendingIntent: PendingIntent) {
        fences.forEach { geofences[it.requestId] = it to pendingIntent }
        checkGeofences()
    }

    /** Forgets the geofences [which] picks. */
    @Synchronized
    internal fun removeGeofences(which: (Map.Entry<String, Pair<Geofence, PendingIntent>>) -> Boolean) {
        geofences.entries.removeAll(which)
    }

    /**
     * Sends ENTER for each geofence that now holds the location and did not before. Workers add
     * geofences on their own threads while the location moves on another: its callers hold the
     * one lock, so each entry is sent once.
     */
    private fun checkGeofences() {
        val at = location ?: return
        val entered = geofences.values.filter { (fence, _) ->
            val distance = FloatArray(1)
            Location.distanceBetween(at.latitude, at.longitude, fence.latitude, fence.longitude, distance)
            distance[0] <= fence.radius && fence.requestId !in inside
        }
        entered.groupBy { it.second }.forEach { (pendingIntent, fences) ->
            inside += fences.map { it.first.requestId }
            val fillIn = Intent()
                .putExtra(EXTRA_TRANSITION, Geofence.GEOFENCE_TRANSITION_ENTER)
                .putExtra(EXTRA_REQUEST_IDS, fences.map { it.first.requestId }.toTypedArray())
            pendingIntent.send(ApplicationProvider.getApplicationContext<Context>(), 0, fillIn)
        }
    }

    /** The event of an intent that [checkGeofences] sent; null for any other intent. */
    internal fun eventOf(intent: Intent): GeofencingEvent? {
        if (!intent.hasExtra(EXTRA_TRANSITION)) return null
        val fences = intent.getStringArrayExtra(EXTRA_REQUEST_IDS).orEmpty().mapNotNull { geofences[it]?.first }
        val constructor = GeofencingEvent::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java, Location::class.java
        )
        constructor.isAccessible = true
        return constructor.newInstance(-1, intent.getIntExtra(EXTRA_TRANSITION, -1), fences, location)
    }

    private fun location(latitude: Double, longitude: Double) = Location("stand-in").apply {
        this.latitude = latitude
        this.longitude = longitude
        accuracy = 10f
        time = System.currentTimeMillis()
    }
}
