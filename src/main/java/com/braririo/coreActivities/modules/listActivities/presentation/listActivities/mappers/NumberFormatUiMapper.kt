/*
 * Formats numbers as text with the default locale's NumberFormat. Integers, longs and floats use
 * the library defaults; doubles take an adjustable rounding mode and limit on fraction digits.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class NumberFormatUiMapper
@Inject constructor(
    private val currentLocale: Locale,
){

    fun fromInt(value: Int): String =
        NumberFormat.getInstance().format(value)

    fun fromLong(value: Long): String =
        NumberFormat.getInstance().format(value)

    // With the FLOOR default and two digits, in a locale that uses a dot, 2.567 becomes 2.56 and
    // -2.561 becomes -2.57, since FLOOR rounds toward negative infinity.
    fun fromDouble(value: Double, rounding: RoundingMode = RoundingMode.FLOOR, maxFractionDigits: Int = 2): String =
        with (DecimalFormat.getInstance()) {
            roundingMode = rounding
            maximumFractionDigits = maxFractionDigits
            format(value)
        }

    fun fromFloat(value: Float): String =
        NumberFormat.getInstance().format(value)
}
