package com.braririo.kosmo

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.telephony.TelephonyManager
import android.util.TypedValue
import android.view.LayoutInflater

/**
 * Converts a dp float value to px float value based on the result of [TypedValue.applyDimension]
 */
fun Context.convertDpToPx(dp : Float): Float
    = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
    )

/**
 * Get an inflater object with the context
 */
inline fun Context.inflate(): LayoutInflater = LayoutInflater.from(this)

/**
 * get the device type
 */
fun Context.getDeviceType(): String {

    // The order sets precedence. A TV that also reports a large screen is classed as TV, and the
    // telephony service is only queried for devices that are neither TV nor tablet.
    val deviceType = if (checkIsTelevision(this)) {
        DeviceType.TV
    } else if (checkIsTablet(this)) {
        DeviceType.TABLET
    } else {
        val manager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        when (manager.phoneType) {
            // Devices without a telephony radio report PHONE_TYPE_NONE and are classed as unknown
            // instead of phone.
            TelephonyManager.PHONE_TYPE_NONE -> DeviceType.UNKNOWN
            else -> DeviceType.PHONE
        }
    }

    return deviceType.value.lowerCase()
}

/**
 * Check if it is tv or not
 */
private fun checkIsTelevision(ctx: Context): Boolean = ctx.resources.configuration.uiMode and
        Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_TELEVISION

/**
 * Check if it is tablet or not
 */
private fun checkIsTablet(ctx: Context): Boolean {
    // Screen size buckets are ordered, so >= LARGE also counts XLARGE screens as tablets.
    return (ctx.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
}

/**
 * Open the system settings of our own application
 */
fun Context.openAppSystemSettings() {

    val intent = Intent().apply {
        action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        // The package URI selects this app's own details page in system settings.
        val uri = Uri.fromParts("package", packageName, null)
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        data = uri
    }
    startActivity(intent)
}
