/*
 * Checks connectivity through the system ConnectivityManager and answers true only when the active
 * network reports the internet capability.
 */
package com.braririo.core_base.commons.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Tells whether the device has a network connection with internet access.
 */
open class CoreNetworkUtils @Inject constructor(@ApplicationContext private val context: Context) {

    fun isInternetAvailable(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // No active network, or one without capabilities, gives false; the capability means the
        // network claims internet access, not that access was verified.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
