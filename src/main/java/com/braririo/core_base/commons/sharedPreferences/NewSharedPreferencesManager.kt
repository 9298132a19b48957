package com.braririo.core_base.commons.sharedPreferences

/**
 * Values kept as JSON under a [PrefKey].
 */
interface NewSharedPreferencesManager {
    suspend fun <T> get(key: PrefKey, clazz: Class<T>): T?
    suspend fun <T> put(key: PrefKey, value: T?)
}

@JvmInline
value class PrefKey(val name: String)

fun String.toPrefKey() = PrefKey(this)

/**
 * Adds one to the counter stored under [name]; a missing counter counts as 0.
 */
suspend fun NewSharedPreferencesManager.incrementCounter(name: String) {
    val key = name.toPrefKey()
    put(key, (get(key, Int::class.java) ?: 0) + 1)
}
