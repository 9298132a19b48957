/*
 * Shadows under which SupportMapFragment hands out GoogleMap objects that only record markers,
 * camera updates and settings, with no rendering, gestures or camera state worked out from them;
 * MapStandIn lists the maps and reads what each one recorded.
 */
package com.braririo.stubs.gms

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.maps.zzx
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

// Stand-in for Google Play services' map rendering (it needs Google Play services on a device):
// Robolectric shadows (robolectric.properties) under which SupportMapFragment hands its callers a
// GoogleMap that keeps the markers, camera and settings it is given.

/** The maps handed out, latest last, and what each of them holds. */
object MapStandIn {
    val maps = mutableListOf<GoogleMap>()

    fun markersOf(map: GoogleMap): List<Marker> = Shadow.extract<ShadowGoogleMap>(map).markers
    fun cameraOf(map: GoogleMap): ShadowCameraUpdate? = Shadow.extract<ShadowGoogleMap>(map).camera
    fun clickMarker(map: GoogleMap, marker: Marker) {
        // Calls only the app's listener; when the listener returns false, the real map also moves
        // the camera to the marker and opens its info window.
        Shadow.extract<ShadowGoogleMap>(map).markerClickListener?.onMarkerClick(marker)
    }

    fun reset() = maps.clear()

    internal fun handMap(callback: OnMapReadyCallback) {
        val map = newInstance(GoogleMap::class.java, IGoogleMapDelegate::class.java)
        maps += map
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }

    internal fun <T> newInstance(type: Class<T>, parameter: Class<*>): T =
        type.getDeclaredConstructor(parameter).apply { isAccessible = true }.newInstance(null)
}

@Implements(value = SupportMapFragment::class, isInAndroidSdk = false)
class ShadowSupportMapFragment {
    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) = MapStandIn.handMap(callback)
}

@Implements(value = GoogleMap::class, isInAndroidSdk = false)
class ShadowGoogleMap {
    val markers = mutableListOf<Marker>()
    var camera: ShadowCameraUpdate? = null
    var minZoom = 0f
    var maxZoom = 0f
    var myLocation = false
    var markerClickListener: GoogleMap.OnMarkerClickListener? = null
    private val uiSettings: UiSettings = MapStandIn.newInstance(UiSettings::class.java, IUiSettingsDelegate::class.java)

    @Implementation
    fun __constructor__(delegate: IGoogleMapDelegate?) {}

    @Implementation
    fun addMarker(options: MarkerOptions): Marker {
        val marker = MapStandIn.newInstance(Marker::class.java, zzx::class.java)
        Shadow.extract<ShadowMarker>(marker).apply {
            map = this@ShadowGoogleMap
            at = options.position
            name = options.title
            iconDescriptor = options.icon
        }
        markers += marker
        return marker
    }

    @Implementation
    fun moveCamera(update: CameraUpdate) {
        // Only records the update: the zoom is not held between minZoom and maxZoom, as the real
        // map's zoom preferences hold it.
        camera = Shadow.extract(update)
    }

    /**
     * Applied at once, with no animation, as moveCamera.
     */
    @Implementation
    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    @Implementation
    fun setMinZoomPreference(zoom: Float) {
        minZoom = zoom
    }

    @Implementation
    fun setMaxZoomPreference(zoom: Float) {
        maxZoom = zoom
    }

    @Implementation
    fun setMyLocationEnabled(enabled: Boolean) {
        // Only recorded; the real map throws SecurityException without a location permission and
        // draws the device's location.
        myLocation = enabled
    }

    @Implementation
    fun getUiSettings(): UiSettings = uiSettings

    @Implementation
    fun setOnMarkerClickListener(listener: GoogleMap.OnMarkerClickListener?) {
        markerClickListener = listener
    }
}

@Implements(value = UiSettings::class, isInAndroidSdk = false)
class ShadowUiSettings {
    private var mapToolbar = true
    private var zoomControls = false
    private var compass = true

    @Implementation
    fun __constructor__(delegate: IUiSettingsDelegate?) {}

    @Implementation
    fun setMapToolbarEnabled(enabled: Boolean) {
        mapToolbar = enabled
    }

    @Implementation
    fun isMapToolbarEnabled() = mapToolbar

    @Implementation
    fun setZoomControlsEnabled(enabled: Boolean) {
        zoomControls = enabled
    }

    @Implementation
    fun isZoomControlsEnabled() = zoomControls

    @Implementation
    fun setCompassEnabled(enabled: Boolean) {
        compass = enabled
    }

    @Implementation
    fun isCompassEnabled() = compass
}

@Implements(value = Marker::class, isInAndroidSdk = false)
class ShadowMarker {
    internal var map: ShadowGoogleMap? = null
    var at: LatLng? = null
    var name: String? = null
    var iconDescriptor: BitmapDescriptor? = null
    private var tag: Any? = null

    @Implementation
    fun __constructor__(delegate: zzx?) {}

    @Implementation
    fun getPosition() = at

    @Implementation
    fun getTitle() = name

    @Implementation
    fun setIcon(icon: BitmapDescriptor?) {
        iconDescriptor = icon
    }

    @Implementation
    fun setTag(tag: Any?) {
        this.tag = tag
    }

    @Implementation
    fun getTag() = tag

    @Implementation
    fun remove() {
        map?.markers?.removeAll { Shadow.extract<ShadowMarker>(it) === this }
    }

    @Implementation
    override fun equals(other: Any?) = other is Marker && Shadow.extract<ShadowMarker>(other) === this

    @Implementation
    override fun hashCode() = System.identityHashCode(this)
}

/** A camera move: to [latLng] at [zoom], or to show [bounds]. */
@Implements(value = CameraUpdate::class, isInAndroidSdk = false)
class ShadowCameraUpdate {
    var latLng: LatLng? = null
    var zoom: Float? = null
    var bounds: LatLngBounds? = null

    @Implementation
    fun __constructor__(wrapper: IObjectWrapper?) {}

    companion object {
        internal fun of(set: ShadowCameraUpdate.() -> Unit): CameraUpdate =
            MapStandIn.newInstance(CameraUpdate::class.java, IObjectWrapper::class.java).also { Shadow.extract<ShadowCameraUpdate>(it).set() }
    }
}

@Implements(value = CameraUpdateFactory::class, isInAndroidSdk = false)
class ShadowCameraUpdateFactory {
    companion object {
        @JvmStatic
        @Implementation
        fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate = ShadowCameraUpdate.of {
            this.latLng = latLng
            this.zoom = zoom
        }

        /**
         * The padding is ignored; the real factory keeps it clear around the bounds.
         */
        @JvmStatic
        @Implementation
        fun newLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate = ShadowCameraUpdate.of { this.bounds = bounds }
    }
}

@Implements(value = BitmapDescriptor::class, isInAndroidSdk = false)
class ShadowBitmapDescriptor {
    var bitmap: Bitmap? = null

    @Implementation
    fun __constructor__(wrapper: IObjectWrapper?) {}
}

@Implements(value = BitmapDescriptorFactory::class, isInAndroidSdk = false)
class ShadowBitmapDescriptorFactory {
    companion object {
        @JvmStatic
        @Implementation
        fun fromBitmap(bitmap: Bitmap): BitmapDescriptor =
            MapStandIn.newInstance(BitmapDescriptor::class.java, IObjectWrapper::class.java).also { Shadow.extract<ShadowBitmapDescriptor>(it).bitmap = bitmap }
    }
}
