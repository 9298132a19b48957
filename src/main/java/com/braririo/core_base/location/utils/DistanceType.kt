/*
 * Pairs each distance unit with its short unit label string.
 */
package com.braririo.core_base.location.utils

enum class DistanceType(val units:String) {
    METERS("m"),
    KM("km")
}
