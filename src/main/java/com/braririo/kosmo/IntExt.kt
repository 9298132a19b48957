/*
 * Extensions that read integer resources, turn nullable numbers and numeric text from properties
 * into checked values, and compare two amounts as a rounded percentage difference. Several of them
 * depend on the isNumber, isNull and isNotNull helpers.
 */
package com.braririo.kosmo

import android.content.Context
import androidx.annotation.IntegerRes
import kotlin.math.roundToInt
import kotlin.reflect.KProperty0

fun Context.int_(@IntegerRes id: Int): Int {
    return resources.getInteger(id)
}

/**
 * Null, zero and negative values all become -1.
 */
fun Int?.getPositiveOrError(): Int {
    return if (this != null && this > 0) this else -1
}

fun KProperty0<String?>.getTextNumberOrNull(): Int? {
    return get()?.takeIf { it.isNumber() }?.toInt()
}

/**
 * Parses the text only when isNumber accepts it, then passes the parsed value to
 * getPositiveOrNull.
 */
fun KProperty0<String?>.getTextNumberPositiveOrNull(): Int? {
    return get()?.takeIf { it.isNumber() }?.toInt().getPositiveOrNull()
}

// Non-null values that aren't positive are mapped to -1
fun Int?.getPositiveOrNull(): Int? {
    return this?.let { if (it <= 0) -1 else it }
}

fun Int?.getBoolean() = this != null && this == 1

fun Int?.isNullOrZero() = isNull() || this == 0

fun Int.isPositive() = this > 0

fun Int?.isNotNullAndPositive() = isNotNull() && this!!.isPositive()

fun Int.isMoreThan(reference: Int) = this > reference

fun Int?.isValid() = toString().isNumber()

fun Float?.isValid() = toString().isNumber()

fun Long?.isValid() = toString().isNumber()

fun Double?.isValid() = toString().isNumber()

fun Double?.isNotNullAndValid() = this != null && !this.isNaN()

@JvmName("isNotNullAndValidValue")
fun isNotNullAndValid(value: Double?) = value.isNotNullAndValid()

fun Int?.orDefault(default: Int = 0) = this ?: default

/**
 * Divides the smaller amount by the larger, so argument order does not matter: 50.0 and 200.0 give
 * 0.25 * 100 - 100 = -75. If either amount is zero, the result is 0.
 */
fun Double.getPercentageOn(anotherAmount: Double) =
    if (this != 0.0 && anotherAmount != 0.0)
        ((if (this < anotherAmount) this / anotherAmount else anotherAmount / this) * 100 - 100).roundToInt()
    else 0

@JvmName("getPercentageOfAmounts")
fun getPercentageOn(amount: Double, anotherAmount: Double) = amount.getPercentageOn(anotherAmount)
