/*
 * The kinds of device, each paired with its lowercase string value.
 */
package com.braririo.kosmo

enum class DeviceType(val value: String) {
    PHONE("phone"),
    TABLET("tablet"),
    TV("tv"),
    UNKNOWN("unknown")
}
