/*
 * The outcome of a runtime-permission request, tagged with its request code. Both denied variants
 * also carry the permissions that were refused.
 */
package com.braririo.core_base.permissions

sealed class PermissionResult(val requestCode: Int) {
    class PermissionGranted(requestCode: Int) : PermissionResult(requestCode)
    class PermissionDenied(requestCode: Int, val deniedPermissions: List<String>) : PermissionResult(requestCode)
    class PermissionDeniedPermanently(requestCode: Int, val deniedPermissions: List<String>) : PermissionResult(requestCode)
    class PermissionShowRational(requestCode: Int) : PermissionResult(requestCode)
}
