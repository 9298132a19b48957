/*
 * Double checks that reject NaN, a rounded percentage discount between two amounts, a haversine
 * distance in metres, and a test for a fractional part.
 */
package com.braririo.core_base.commons.extensions

import com.braririo.kosmo.isValid
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

fun Double.isPositive() = this > 0 && !this.isNaN()

fun Double.isValidPrice() = this >= 0 && !this.isNaN()

val Double.validPriceOrNull: Double?
    get() {
        return this.takeIf { it.isValidPrice() }
    }

/**
 * Gives the rounded percent drop from the receiver down to lessAmount, e.g. 80 and 60 give 20 *
 * 100 / 80 = 25; a zero or negative result gives null.
 */
fun Double?.getDiscount(lessAmount: Double?): Int? {
    var discount: Int? = null

    if (this.isValid() && this != null && this.isPositive() && lessAmount.isValid()) {
        val newDiscount = ((this!! - lessAmount!!) * 100 / this)
        discount = if (newDiscount.isPositive()) {
            newDiscount.roundToInt()
        } else {
            null
        }
    }

    return discount
}

fun getDistanceBetween(
    firstLat: Double,
    firstLng: Double,
    secondLat: Double,
    secondLng: Double
): Double {
    val R = 6371e3 // metres Radio de la tierra
    val o1 = firstLat * PI / 180 // φ, λ in radians
    val o2 = secondLat * PI / 180

    val degreesIn1 = firstLat - secondLat
    val degreesIn2 = firstLng - secondLng

    val f1 = degreesIn1 * PI / 180
    val f2 = degreesIn2 * PI / 180

    // Haversine terms: a is built from both angle differences, and c is the central angle in
    // radians.
    val a = sin(f1 / 2).pow(2) + cos(o1) * cos(o2) * sin(f2 / 2).pow(2)
    val c = 2 * atan2(sqrt(a), sqrt(1 - a))

    return R * c // en metros
}

fun Double.hasDecimals(): Boolean {
    // 2.5 % 1 is 0.5, so true; 3.0 % 1 is 0.0, so false.
    return this % 1 != 0.0
}
