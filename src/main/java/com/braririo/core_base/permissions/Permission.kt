package com.braririo.core_base.permissions

import android.Manifest

/**
 * A group of runtime permissions asked for together.
 */
sealed class Permission(val values: Array<String>) {
    object Location : Permission(
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    )
}
