/*
 * Map lookups that return the stored value whenever the key is present, plus a check that a string
 * value is not blank.
 */
package com.braririo.core_base.commons.extensions

fun <K, V> Map<K, V>.getOrNull(key: K) = if(key in this) {
    get(key)
} else {
    null
}

fun <K> Map<K, String>.isNotEmptyValue(key: K) = !this[key].isNullOrBlank()

fun <K, V> Map<K, V>.getOrDefaultCustom(key: K, defaultValue: V) = if(key in this) {
            getValue(key)
        } else {
            defaultValue
        }
