package com.braririo.kosmo

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.math.BigDecimal
import java.math.RoundingMode

fun Context.color(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun View.color(@ColorRes id: Int): Int = context.color(id)

/**
 * This color resource, resolved with the kosmo default application context.
 */
@Deprecated("Use Context.color()")
fun Int.color(): Int = Kosmo.context().color(this)

/**
 * The dimension as written in the resource, without conversion to pixels.
 */
fun Resources.getRawDimension(@DimenRes id: Int): Float {
    val value = TypedValue()
    getValue(id, value, true)
    return TypedValue.complexToFloat(value.data)
}

/**
 * This many dp in pixels of [context]'s display.
 */
fun Int.toPxIn(context: Context): Int = context.convertDpToPx(toFloat()).toInt()

fun Double.round(decimals: Int, roundingMode: RoundingMode): Double =
    BigDecimal.valueOf(this).setScale(decimals, roundingMode).toDouble()

inline fun Boolean.takeIfTrue(action: (Boolean) -> Unit) {
    if (this) action(this)
}

fun Fragment.hasAnyPermission(permissions: List<String>): Boolean =
    permissions.any { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }

fun <K, V> Map<K, V>.getValueOrNull(key: K): V? = this[key]

fun <K, V> Map<K, V>.getValueOrDefault(key: K, default: V): V = this[key] ?: default

/**
 * The text in the last parentheses, e.g. "+34" for "Spain (+34)" (see [getPrefix]).
 */
val String.prefix: String get() = getPrefix()

/**
 * Removes control characters, keeping line breaks.
 */
fun String.cleanSpecialChars(): String = replace(Regex("[\\p{Cntrl}&&[^\\n]]"), "")
